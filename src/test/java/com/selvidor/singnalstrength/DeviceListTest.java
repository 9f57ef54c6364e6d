/*
 * Drives the launched device list through Robolectric. Shadow Bluetooth devices with set names and
 * class values are announced through ACTION_FOUND broadcasts, and rows are read back from the
 * laid-out RecyclerView. Ad and review behaviour is checked through messages logged under the tags
 * Ads and Review, compared either as whole ordered lists or by membership. The static helpers
 * device, found, row and logs are shared with FonundedDeviceTest and AppTest, so changing their
 * signatures affects those files too.
 */
package com.selvidor.singnalstrength;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {

    /**
     * The name "Device N" repeats the class value, so an assertion can tell which device a row
     * shows.
     */
    static BluetoothDevice device(String address, int deviceClass) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName("Device " + deviceClass);
        // The parcel route builds a BluetoothClass from a raw class int, and setDataPosition(0)
        // rewinds the parcel so that createFromParcel reads back the int just written.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(deviceClass);
        parcel.setDataPosition(0);
        shadowOf(device).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel));
        return device;
    }

    static void found(BluetoothDevice device, Short rssi) {
        Intent intent = new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device);
        // A null rssi leaves EXTRA_RSSI out, so the receivers fall back to their default value.
        if (rssi != null) {
            // The cast unboxes the value so that putExtra(String, short) is chosen; without it the
            // Short would match the Serializable overload.
            intent.putExtra(BluetoothDevice.EXTRA_RSSI, (short) rssi);
        }
        // sendBroadcast only queues the delivery, and idling the main looper runs the registered
        // receivers before the caller asserts.
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * RecyclerView creates view holders only during layout, so a measure and a 480x2000 layout are
     * forced; a position that is not laid out gives a null holder, and this line would then throw.
     */
    static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the messages for one tag in the order they were logged, so tests can compare exact
     * sequences.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int picture(View row) {
        // Identifies the image by the drawable resource it was created from, for comparison with
        // R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(R.id.logo)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Sets the default adapter's shadow enabled flag, which the tests use to choose between
     * discovery and the enable request, and returns that same adapter.
     */
    private static BluetoothAdapter bluetooth(boolean enabled) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(enabled);
        return adapter;
    }

    @Test
    public void openingStartsDiscoveryAdsReviewAndHint() throws Exception {
        BluetoothAdapter adapter = bluetooth(true);
        Activity activity = Start.launch().get();

        assertTrue(adapter.isDiscovering());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("location"));
        // assertEquals compares whole lists, so an extra or reordered message fails this line.
        assertEquals(List.of("banner loaded", "interstitial requested"), logs("Ads"));
        assertEquals(List.of("review flow requested", "review flow launched over device_list"), logs("Review"));
        // No activity should be started here, since an enable request is expected only when
        // Bluetooth is off.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void openingWithBluetoothOffAsksToEnableIt() throws Exception {
        BluetoothAdapter adapter = bluetooth(false);
        Activity activity = Start.launch().get();

        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());
        assertFalse(adapter.isDiscovering());

        // The adapter is switched on before the result arrives, as if the user had accepted;
        // receiveResult hands RESULT_OK to the activity's onActivityResult, and discovery is then
        // expected to start.
        bluetooth(true);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(adapter.isDiscovering());
    }

    @Test
    public void eachFoundDeviceAddsARow() throws Exception {
        bluetooth(true);
        Activity activity = Start.launch().get();
        found(device("00:11:22:33:44:55", 268), (short) -60);
        found(device("66:77:88:99:AA:BB", 524), (short) -75);

        // Rows follow the order of the reports, so the first device reported is at position 0.
        View laptop = row(activity, 0);
        assertEquals("Device 268", text(laptop, R.id.device_name));
        assertEquals("MAC: 00:11:22:33:44:55", text(laptop, R.id.device_adress));
        assertEquals("LAPTOP", text(laptop, R.id.device_category));
        assertEquals("RSSI: -60", text(laptop, R.id.rssi));
        assertEquals(R.drawable.laptop, picture(laptop));
        View phone = row(activity, 1);
        assertEquals("SMART PHONE", text(phone, R.id.device_category));
        assertEquals(R.drawable.phone, picture(phone));
        // A second report for a known address is expected to update row 0 in place, not add a row,
        // so the count stays at 2.
        found(device("00:11:22:33:44:55", 268), (short) -50);
        assertEquals("RSSI: -50", text(row(activity, 0), R.id.rssi));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progress_circular).getVisibility());
    }

    @Test
    public void typeLabelsAndMissingRssi() throws Exception {
        bluetooth(true);
        Activity activity = Start.launch().get();
        // Without an RSSI extra the row is expected to show the getShortExtra default,
        // Short.MIN_VALUE (-32768).
        found(device("00:00:00:00:00:01", 1048), null);
        found(device("00:00:00:00:00:02", 1028), (short) -50);

        assertEquals("HEADPHONES", text(row(activity, 0), R.id.device_category));
        assertEquals("RSSI: -32768", text(row(activity, 0), R.id.rssi));
        // A class value that has no label is expected to give an empty category text.
        assertEquals("", text(row(activity, 1), R.id.device_category));
    }

    @Test
    public void aReboundRowShowsThePictureOfItsNewDevice() throws Exception {
        // The launched activity only serves as the context for the adapter built below.
        Activity activity = Start.launch().get();
        model phone = new model();
        // String.join yields a separate String object equal to "SMART PHONE", so the adapter has
        // to choose the picture with equals rather than by identity.
        phone.setDevice_type(String.join(" ", "SMART", "PHONE"));
        model headphones = new model();
        headphones.setDevice_type("HEADPHONES");
        Device_Adapter adapter = new Device_Adapter(activity, new ArrayList<>(List.of(phone, headphones)));
        Device_Adapter.Viewholder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        adapter.onBindViewHolder(holder, 0);
        assertEquals(R.drawable.phone, picture(holder.itemView));
        // Binding the same holder again to a headphones row must remove the phone picture; the
        // expected drawable is null, so each bind has to reset the image from the previous bind.
        adapter.onBindViewHolder(holder, 1);
        assertNull(holder.imageView.getDrawable());
    }

    @Test
    public void refreshRestartsDiscoveryAndShowsThenReloadsTheInterstitial() throws Exception {
        BluetoothAdapter adapter = bluetooth(true);
        Activity activity = Start.launch().get();
        // Discovery is cancelled first, so that the click is what starts it again.
        adapter.cancelDiscovery();

        activity.findViewById(R.id.refresh).performClick();
        assertTrue(adapter.isDiscovering());
        // After the interstitial is shown, a new one is requested, so a later click has one ready.
        assertEquals(List.of("banner loaded", "interstitial requested", "interstitial shown over device_list",
                "interstitial requested"), logs("Ads"));

        // With Bluetooth off, refresh is expected to ask for it to be enabled instead.
        bluetooth(false);
        activity.findViewById(R.id.refresh).performClick();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void backImageShowsTheInterstitialAndCloses() throws Exception {
        bluetooth(true);
        Activity activity = Start.launch().get();

        activity.findViewById(R.id.back).performClick();
        assertTrue(logs("Ads").contains("interstitial shown over device_list"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyShowsTheInterstitialAndCloses() throws Exception {
        bluetooth(true);
        Activity activity = Start.launch().get();

        activity.onBackPressed();
        assertTrue(logs("Ads").contains("interstitial shown over device_list"));
        assertTrue(activity.isFinishing());
    }
}
