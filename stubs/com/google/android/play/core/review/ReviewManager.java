// Stand-in for Play Core's in-app review (not served here): no store, so the flow shows nothing
// and only logs.
package com.google.android.play.core.review;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {

    public Task<ReviewInfo> requestReviewFlow() {
        Log.i("Review", "review flow requested");
        // Returns an already finished task, where Play Core's completes later.
        return new Task<>(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        Log.i("Review", "review flow launched over " + activity.getLocalClassName());
        return new Task<>(null);
    }
}
