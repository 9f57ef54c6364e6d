/*
 * launch is the shared entry point for the other tests: it resolves the launcher activity through
 * the package manager, drives it through setup and then drains the main looper, so that work
 * posted during startup has run before a test asserts. The start test walks the window's view tree
 * depth first and prints the text of every TextView.
 */
package com.selvidor.singnalstrength;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part, played by Robolectric: starts the manifest's launcher activity in the
 * manifest's Application, with the lifecycle-process provider set up as Android does, and prints
 * the text on the screen. Run alone: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // This has to run before the activity starts: the provider attaches ProcessLifecycleOwner
        // to the application, and without that no foreground events would reach AppOpenManager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Finds the activity that the manifest marks as the launcher; if there is none the intent
        // is null and the next line throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible in that order.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        // Runs tasks posted during setup, such as ad load callbacks queued for the next turn of
        // the loop.
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    @Test
    public void start() throws Exception {
        print(launch().get().getWindow().getDecorView());
    }

    private static void print(View view) {
        // The recursion stops at TextViews, and leaf views of any other type print nothing.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
