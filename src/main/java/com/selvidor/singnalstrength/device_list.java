/*
 * Scans for nearby Bluetooth devices and lists them with their RSSI in a RecyclerView, alongside
 * banner, interstitial and in-app review prompts. onCreate registers a receiver for discovery
 * broadcasts and then starts discovery. If Bluetooth is off, it first asks the user to turn it on,
 * and discovery starts in onActivityResult when the answer is RESULT_OK. Each found device becomes
 * a model entry in arrayList, replacing any entry with the same address, and the adapter is
 * rebuilt over that list. The refresh button repeats the enable-or-discover choice, and onDestroy
 * unregisters the receiver.
 */
package com.selvidor.singnalstrength;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.Set;

public class device_list extends AppCompatActivity {

     RecyclerView recyclerView;
   ProgressBar progressBar;
   Button refresh;
   Device_Adapter adapter;
 /**
  * Distance bucket from 0 to 10, derived from the RSSI of the last broadcast received.
  */
 int  dist;
   BluetoothAdapter ba;
   Context context;
   /**
    * Shared with Device_Adapter by reference, so changes here appear once the adapter is rebuilt.
    */
   ArrayList<model> arrayList = new ArrayList<>();


   BluetoothDevice bd;
    AdView mAdView;
    static final int REQUEST_ENABLE_BT = 1;
    /**
     * Registered in onCreate for ACTION_FOUND and discovery started and finished, so the
     * name-changed branch runs only if that action reaches it.
     */
    private BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // Short.MIN_VALUE stands for a broadcast with no RSSI extra, such as the discovery
            // started and finished actions; it falls into the last bucket.
            short rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI,
                    Short.MIN_VALUE);

            // Stronger signal gives a smaller number. For example, -50 fails the first two tests
            // and matches -48 > -50 >= -51, giving 2, while anything below -80 gives 10.
            if (rssi>-45){
                dist=0;
            }else if ((-45) > rssi && rssi >= -48){
                dist =1;
            }else if ((-48) > rssi && rssi >= -51){
                dist =2;
            }else if ((-51) > rssi && rssi >= -54){
                dist =3;
            }else if ((-54) > rssi && rssi >= -58){
                dist =4;
            }else if((-58) > rssi && rssi >= -61){
                dist =5;
            }else if((-61) >rssi && rssi >= -68){
                dist =6;
            }else if ((-68) > rssi && rssi >= -71){
                dist =7;
            }else if((-71) > rssi && rssi >= -76){
                dist =8;
            }else if ((-76) > rssi && rssi >= -80){
                dist =9;
            }else if ((-80) > rssi){
                dist =10;

            }

            // The spinner shows while discovery runs and hides when the adapter reports that
            // discovery has finished.
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                progressBar.setVisibility(View.VISIBLE);

            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                progressBar.setVisibility(View.INVISIBLE);
            }

            if (BluetoothAdapter.ACTION_LOCAL_NAME_CHANGED.equals(action)) {
                Toast.makeText(context,"state chande",Toast.LENGTH_SHORT).show();
            }




            // device comes from EXTRA_DEVICE, which ACTION_FOUND carries.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
             model entry = new model();
                Set<BluetoothDevice> bonded = ba.getBondedDevices();
                for (BluetoothDevice bondedDevice : bonded) {
                    entry.setDevicename(bondedDevice.getName());
                    entry.setAddress(bondedDevice.getAddress());
                }




                entry.setDevicename(device.getName());
                entry.setAddress(device.getAddress());

                // Stores the device object itself, so a tapped row can pass it on under the "bt"
                // extra.
                entry.setBd(device);


                    // Hides the spinner on the first result, before discovery has finished.
                    progressBar.setVisibility(View.INVISIBLE);


                   // A device reported again replaces its own row, so each device is listed once.
                   int row = arrayList.size();
                   // Scans the whole list, so the last match wins; an address not yet listed
                   // leaves row equal to the size, and the entry is appended.
                   for (int i = 0; i < arrayList.size(); i++) {
                       if (device.getAddress().equals(arrayList.get(i).address)) {
                           row = i;
                       }
                   }
                   if (row < arrayList.size()) {
                       arrayList.set(row, entry);
                   } else {
                       arrayList.add(entry);
                   }

                BluetoothClass bluetoothClass = device.getBluetoothClass();
                // Setting the RSSI after the entry is in the list still shows up, since the list
                // holds the same object.
                entry.setRssi(String.valueOf(rssi));


 // Classes other than laptop, smartphone and headphones leave device_type untouched here.
 if (bluetoothClass.getDeviceClass()== BluetoothClass.Device.COMPUTER_LAPTOP){
     entry.setDevice_type("LAPTOP");
 }
 if (bluetoothClass.getDeviceClass()== BluetoothClass.Device.PHONE_SMART){
     entry.setDevice_type("SMART PHONE");
 }
                if (bluetoothClass.getDeviceClass()== BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES){
                    entry.setDevice_type("HEADPHONES");
                }


                // A new layout manager and adapter are installed for every found device, which
                // redraws the whole list from arrayList.
                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                adapter = new Device_Adapter(device_list.this,arrayList);
                recyclerView.setAdapter(adapter);

            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);

        // The banner loads as soon as the layout is set, and the interstitial is requested now so
        // it may be ready when the user leaves.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        BluetoothAdapter.getDefaultAdapter();
        Admob.loadInterstitial(device_list.this);
        ImageView imageView    = findViewById(R.id.back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the interstitial, if one has loaded, before closing the screen.
                Admob.showInterstitial(device_list.this);
                finish();
            }
        });
        Toast.makeText(this,"if your device locaion is trun of or app not have location permission Bluetooth device may not fond in some device ",Toast.LENGTH_LONG).show();

        refresh = findViewById(R.id.refresh);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If Bluetooth is off, the enable prompt is opened and discovery starts in
                // onActivityResult once the user has turned it on.
                if (!ba.isEnabled()) {
                    /* Execute here if Bluetooth is not enabled */
                    final Intent enableIntent = new Intent(
                            BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
                } else {
                    /* Execute here if Bluetooth is enabled */
                    ba.startDiscovery();
                }


                // Shows the current interstitial and then requests the next one, which replaces
                // Admob's stored ad when it arrives.
                Admob.showInterstitial(device_list.this);
                Admob.loadInterstitial(device_list.this);

            }
        });




                IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                // Receiver callbacks arrive on the main thread after onCreate returns, so
                // recyclerView, progressBar and ba, assigned below, are set before the first
                // broadcast is handled.
                registerReceiver(br, filter);
                showReviewbox();




                recyclerView  = findViewById(R.id.recyclerview);
                progressBar = findViewById(R.id.progress_circular);

                // Both the refresh handler and the receiver read ba.
                ba = BluetoothAdapter.getDefaultAdapter();
                if (!ba.isEnabled()) {
                    /* Execute here if Bluetooth is not enabled */
                    final Intent enableIntent = new Intent(
                            BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // Discovery then begins in onActivityResult, and only if the user accepted.
                    startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
                } else {
                    /* Execute here if Bluetooth is enabled */

                    ba.startDiscovery();

                }




    }
    /**
     * Asks the Play review API for a review flow and launches it only when the request succeeds;
     * failures are dropped silently.
     */
    public void showReviewbox() {
                ReviewManager manager = ReviewManagerFactory.create(this);
                Task<ReviewInfo> request = manager.requestReviewFlow();
                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        ReviewInfo reviewInfo = task.getResult();
                        manager.launchReviewFlow(this, reviewInfo);
                    }
                });
            }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refusal or any other request code leaves discovery unstarted.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_OK) {
            ba.startDiscovery();
        }
    }

    @Override
    public void onBackPressed() {
        // Offers the interstitial before the normal back handling finishes the activity.
        Admob.showInterstitial(device_list.this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; without it, the activity would leak the
        // receiver.
        unregisterReceiver(br);
    }
}
