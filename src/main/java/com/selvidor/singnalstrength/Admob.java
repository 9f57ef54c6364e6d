/*
 * Keeps one interstitial ad in a static field shared by every caller. loadInterstitial requests an
 * ad and stores it when the load callback fires, and showInterstitial displays whatever is stored
 * at that moment. Loading is asynchronous, so a show called right after a load sees the previous
 * value until the callback runs.
 */
package com.selvidor.singnalstrength;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Admob {

    /**
     * Written only from the load callbacks and read by showInterstitial.
     */
    public static InterstitialAd mInterstitialAd;
    public static void initAdmob(Context context){
        // The completion listener is empty, so callers get no signal when initialization ends.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    public static void loadInterstitial(Context context){
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Dropping the reference on failure keeps showInterstitial from showing
                        // the previous ad after a failed reload.
                        mInterstitialAd = null;
                    }
                });
    }

    public static void showInterstitial(Activity activity){
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        } else {
            // Nothing is retried here; the caller has to load again.
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

}
