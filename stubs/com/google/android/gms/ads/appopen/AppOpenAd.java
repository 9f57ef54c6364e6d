// Stand-in for Google Mobile Ads (not served here): every load gives a blank app open ad on the
// main thread; showing it shows nothing and only logs.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

public class AppOpenAd {

    public static abstract class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            AppOpenAdLoadCallback loadCallback) {
        Log.i("Ads", "app open ad requested");
        // Always succeeds a main-loop turn later; the real load fetches over the network and can
        // fail.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AppOpenAd()));
    }

    public void show(Activity activity) {
        Log.i("Ads", "app open ad shown over " + activity.getLocalClassName());
    }
}
