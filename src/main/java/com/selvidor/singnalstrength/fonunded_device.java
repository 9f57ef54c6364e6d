/*
 * A detail screen for the one Bluetooth device passed in the intent extra "bt": it shows the
 * device's name and address, starts discovery and listens for ACTION_FOUND broadcasts. Each report
 * for the same address updates an RSSI label, a percentage and a progress meter, and reports for
 * other devices are dropped. The receiver is registered in onCreate and removed in onDestroy.
 */
package com.selvidor.singnalstrength;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one device and its live signal strength from the discovery reports of it.
 */
public class fonunded_device extends AppCompatActivity {

    BluetoothDevice device;
    ProgressBar meter;
    TextView percentage;
    TextView signal;

    private BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice found = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Discovery reports every nearby device, so only reports with the passed device's
            // address count.
            if (!found.getAddress().equals(device.getAddress())) {
                return;
            }
            // A report without an RSSI yields Short.MIN_VALUE, which shows as RSSI -32768 and 0%.
            short rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);
            // Gives 2% per dBm above -100, computed in int so it cannot overflow: -70 gives 60,
            // -30 gives 140 clamped to 100, and -100 or below gives 0.
            int percent = Math.max(0, Math.min(100, 2 * (rssi + 100)));
            signal.setText("RSSI: " + rssi);
            percentage.setText(percent + "%");
            meter.setProgress(percent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fonunded_device);

        device = getIntent().getParcelableExtra("bt");
        ((TextView) findViewById(R.id.device_name)).setText(device.getName());
        ((TextView) findViewById(R.id.device_adress)).setText("MAC: " + device.getAddress());
        meter = findViewById(R.id.meter);
        percentage = findViewById(R.id.persantage);
        signal = findViewById(R.id.signal);

        registerReceiver(br, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        BluetoothAdapter.getDefaultAdapter().startDiscovery();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(br);
    }
}
