/*
 * Holds one discovered device's row data as strings, along with the BluetoothDevice itself, all
 * filled in through setters. Only rssi and bd have getters; the other fields are package-private.
 */
package com.selvidor.singnalstrength;

import android.bluetooth.BluetoothDevice;

/**
 * One row of the device list.
 */
public class model {

    String devicename;
    String address;
    String device_type;
    String rssi;
    BluetoothDevice bd;

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getRssi() {
        return rssi;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public BluetoothDevice getBd() {
        return bd;
    }

    public void setBd(BluetoothDevice bd) {
        this.bd = bd;
    }
}
