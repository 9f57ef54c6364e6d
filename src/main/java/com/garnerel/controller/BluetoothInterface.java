/*
 * Declares the Bluetooth operations an implementing class must supply, with no behavior of its
 * own.
 */
package com.garnerel.controller;

public interface BluetoothInterface {

    void enableAllPermission();

    void setName();


    boolean checkIfDeviceSupports();

    void enableBluetooth();

    void startDiscovery();

    void stopDiscovery();

    void startDiscoveryDelay();


}
