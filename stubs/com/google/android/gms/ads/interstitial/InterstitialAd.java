// Stand-in for Google Mobile Ads (not served here): every load gives a blank ad on the main
// thread; showing it shows nothing and only logs.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        Log.i("Ads", "interstitial requested");
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    /**
     * Only logs a message; the real show puts a full-screen ad over the activity.
     */
    public void show(Activity activity) {
        Log.i("Ads", "interstitial shown over " + activity.getLocalClassName());
    }
}
