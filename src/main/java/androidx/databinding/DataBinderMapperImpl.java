/*
 * Picks the binding for a layout id: activity_main gets an ActivityMainBindingImpl over the given
 * view, and any other id gets null, so every caller has to handle a null result.
 */
package androidx.databinding;

import android.view.View;

import com.garnerel.R;
import com.garnerel.databinding.ActivityMainBindingImpl;

/**
 * Which binding class each layout gets, as the data binding compiler would generate it.
 */
public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBindingImpl(component, view);
        }
        return null;
    }
}
