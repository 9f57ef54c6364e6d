/*
 * When the process starts, calls Admob.initAdmob and then creates an AppOpenManager, which
 * registers itself and so needs no stored reference.
 */
package com.selvidor.singnalstrength;

import android.app.Application;

/**
 * Initializes ads and starts the app open ad manager when the app starts.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Admob.initAdmob(this);
        new AppOpenManager(this);
    }
}
