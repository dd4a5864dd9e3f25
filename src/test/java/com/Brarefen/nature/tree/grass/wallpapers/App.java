package com.Brarefen.nature.tree.grass.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Test helper: the app's preferences, the launcher screen, and the main looper. */
final class App {
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("predictedthangabalu", 0);
    }

    static String pref(String key) {
        return prefs().getString(key, "");
    }

    static ActivityController<implant> launchMain() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<implant> main = Robolectric.buildActivity(implant.class).setup();
        idle();
        return main;
    }

    static implant startMain() {
        return launchMain().get();
    }

    /** Sets the home screen wallpaper from the main screen, which opens the prompt screen. */
    static ActivityController<fremont> setAndOpenPrompt(implant main) {
        main.findViewById(R.id.julia).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.home_screen).performClick();
        return follow(main, fremont.class);
    }

    /**
     * Opens the prompt screen as the main screen does, that many times; the last one is returned.
     * The main screen must have started.
     */
    static ActivityController<fremont> openPrompt(int launches) {
        ActivityController<fremont> prompt = null;
        for (int i = 0; i < launches; i++) {
            prompt = Robolectric.buildActivity(fremont.class).setup();
            idle();
        }
        return prompt;
    }

    /** Lets the store app (package "painted") open links of the given address. */
    static void storeAppOpens(Uri link) {
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "StoreActivity";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = pref("painted");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, link), store);
    }

    /** Starts the screen that the activity asked for, as the device would. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + next);
        }
        ActivityController<T> started = Robolectric.buildActivity(screen, next).setup();
        idle();
        return started;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The day part of the per-day counter keys. */
    static String today() {
        return new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "");
    }
}
