// Stand-in for the Play in-app review library (not served here): the store review prompt.
// requestReviewFlow succeeds when the store app is installed and fails, saying it is missing, when
// it is not; launchReviewFlow completes (the store's own dialog is not rebuilt). Both answer on the
// main looper.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

public class ReviewManager {
    private static final String STORE_PACKAGE = "com.android.vending";
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;

    ReviewManager(Context context) {
        this.context = context;
    }

    public Task<ReviewInfo> requestReviewFlow() {
        Task<ReviewInfo> task = new Task<>();
        main.post(() -> {
            try {
                context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
                task.setResult(new ReviewInfo());
            } catch (PackageManager.NameNotFoundException e) {
                task.setException(new IllegalStateException("The store app (" + STORE_PACKAGE + ") is missing"));
            }
        });
        return task;
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        Task<Void> task = new Task<>();
        main.post(() -> task.setResult(null));
        return task;
    }
}
