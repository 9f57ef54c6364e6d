/*
 * Keeps at most one preloaded app open ad and shows it over the most recently started or resumed
 * activity each time the whole process comes to the foreground. The constructor registers the
 * object for activity callbacks, which keep currentActivity up to date, and for process lifecycle
 * events, whose ON_START first shows the held ad and then loads the next one. Constructing the
 * object is all a caller does, and the two registrations keep it reachable.
 */
package com.selvidor.singnalstrength;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app open ad over the front activity each time the app comes to the foreground.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private AppOpenAd appOpenAd;
    /**
     * Set by the started and resumed callbacks and cleared on destroy, so it points at the
     * activity the next ad appears over.
     */
    private Activity currentActivity;
    private final Application myApplication;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void fetchAd() {
        // The load finishes later through the callback, so appOpenAd is unchanged until then; only
        // onAdLoaded is overridden, so a failed load leaves the field as it was.
        AppOpenAd.load(myApplication, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // On the first start no ad has loaded yet, so only the fetch below runs; a later return to
        // the foreground finds the loaded ad and shows it.
        if (appOpenAd != null && currentActivity != null) {
            appOpenAd.show(currentActivity);
            // Cleared so that each loaded ad is shown once; the fetch below then loads its
            // replacement.
            appOpenAd = null;
        }
        fetchAd();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared only when the remembered activity itself dies, so destroying an older activity
        // does not wipe the record of a newer one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
