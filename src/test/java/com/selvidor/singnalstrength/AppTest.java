/*
 * Starts the app through Start.launch to check the Application class, the launcher activity and
 * the ad log. It also asks the package manager whether NotifyService is declared as a receiver.
 * The first test sends the list screen to the background and back, which ProcessLifecycleOwner
 * reports to AppOpenManager as ON_STOP and ON_START.
 */
package com.selvidor.singnalstrength;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void comingToTheForegroundShowsTheAppOpenAdOverTheList() throws Exception {
        ActivityController<?> controller = Start.launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals(device_list.class, controller.get().getClass());
        // After the first ON_START only a request is logged, because no ad is held yet.
        assertTrue(DeviceListTest.logs("Ads").contains("app open ad requested"));

        controller.pause().stop();
        // ProcessLifecycleOwner sends its process-wide stop only after a short delay, so idling
        // for one second is needed for the restart to count as a return to the foreground that
        // shows the ad.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().start().resume();
        assertTrue(DeviceListTest.logs("Ads").contains("app open ad shown over device_list"));
    }

    @Test
    public void notifyServiceIsRegisteredAsAReceiver() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(NotifyService.class.getName(),
                context.getPackageManager().getReceiverInfo(new ComponentName(context, NotifyService.class), 0).name);
    }
}
