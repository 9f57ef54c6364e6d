/*
 * Covers the detail screen. Tapping a list row must start fonunded_device with that row's device,
 * and ACTION_FOUND broadcasts must update its signal views only for that device. The test reuses
 * DeviceListTest's device, found and row helpers.
 */
package com.selvidor.singnalstrength;

import static com.selvidor.singnalstrength.DeviceListTest.device;
import static com.selvidor.singnalstrength.DeviceListTest.found;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FonundedDeviceTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingARowOpensTheDetailScreenForItsDevice() throws Exception {
        Activity list = Start.launch().get();
        BluetoothDevice device = device("00:11:22:33:44:55", 524);
        found(device("66:77:88:99:AA:BB", 268), (short) -50);
        // The target device is reported second, so row 1 holds it; clicking that row checks that
        // the intent carries the tapped row's device and not the first one.
        found(device, (short) -60);

        DeviceListTest.row(list, 1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(fonunded_device.class.getName(), intent.getComponent().getClassName());
        // The captured intent is used to build a real activity, so the detail screen reads exactly
        // the extras the list put in.
        Activity detail = Robolectric.buildActivity(fonunded_device.class, intent).setup().get();
        assertEquals("Device 524", text(detail, R.id.device_name));
        assertEquals("MAC: 00:11:22:33:44:55", text(detail, R.id.device_adress));
    }

    @Test
    public void reportsOfTheDeviceSetItsSignalStrength() {
        BluetoothDevice device = device("00:11:22:33:44:55", 524);
        Activity detail = Robolectric.buildActivity(fonunded_device.class,
                new Intent().putExtra("bt", device)).setup().get();
        ProgressBar meter = detail.findViewById(R.id.meter);

        // -70 gives 2 * (-70 + 100) = 60, which the label and the meter must both show.
        found(device, (short) -70);
        assertEquals("RSSI: -70", text(detail, R.id.signal));
        assertEquals("60%", text(detail, R.id.persantage));
        assertEquals(60, meter.getProgress());

        // -30 gives 140, which is clamped to 100.
        found(device, (short) -30);
        assertEquals("100%", text(detail, R.id.persantage));
        assertEquals(100, meter.getProgress());

        // A report for another address must change nothing, so the views still show the last
        // report, -30.
        found(device("66:77:88:99:AA:BB", 268), (short) -90);
        assertEquals("RSSI: -30", text(detail, R.id.signal));
        assertEquals("100%", text(detail, R.id.persantage));
    }
}
