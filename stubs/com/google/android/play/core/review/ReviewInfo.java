// Stand-in for the Play in-app review library (not served here): the store review prompt.
package com.google.android.play.core.review;

public class ReviewInfo {
}
