/*
 * Checks that ActivityMainBinding's fields are the actual views of layout activity_main, both when
 * the binding inflates the layout itself and when it binds a tree that was already inflated.
 */
package com.selvidor.singnalstrength;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.garnerel.R;
import com.garnerel.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainBindingTest {

    private static void assertViews(ActivityMainBinding binding) {
        View root = binding.getRoot();
        // The root view is expected to be the backgroundcolor field itself, not a child found by
        // id.
        assertSame(root, binding.backgroundcolor);
        assertSame(root.findViewById(R.id.title), binding.title);
        assertSame(root.findViewById(R.id.pulsator), binding.pulsator);
        assertSame(root.findViewById(R.id.pic), binding.pic);
        assertSame(root.findViewById(R.id.name), binding.name);
    }

    @Test
    public void inflateAndBindGiveTheLayoutsViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertViews(ActivityMainBinding.inflate(inflater));
        // Inflating with a null parent gives a detached tree, which tests the bind route apart
        // from inflate.
        assertViews(ActivityMainBinding.bind(inflater.inflate(R.layout.activity_main, null)));
    }
}
