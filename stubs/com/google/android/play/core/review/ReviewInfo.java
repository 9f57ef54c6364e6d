// Stand-in for Play Core's in-app review (not served here): what a review flow is started with.
package com.google.android.play.core.review;

public class ReviewInfo {
}
