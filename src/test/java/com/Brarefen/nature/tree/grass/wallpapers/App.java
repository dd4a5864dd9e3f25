package com.Brarefen.nature.tree.grass.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Test helper: the app's preferences, the launcher screen, and the main looper. */
final class App {
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("predictedthangabalu", 0);
    }

    static String pref(String key) {
        return prefs().getString(key, "");
    }

    static implant startMain() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        implant main = Robolectric.buildActivity(implant.class).setup().get();
        idle();
        return main;
    }

    /** Starts the screen that the activity asked for, as the device would. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + next);
        }
        T started = Robolectric.buildActivity(screen, next).setup().get();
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
