/*
 * Starts whichever activity the package manager gives as the launch intent, runs it through setup
 * as a device would, checks what it leaves in preferences and in the gallery, and then draws its
 * window to target/start-screen.png. NATIVE graphics mode makes the drawing produce real pixels.
 */
package com.Brarefen.nature.tree.grass.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Gallery;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the launcher activity as the device does and writes a picture of its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartUpTest {
    @Test
    public void launcherComesUpWithConfigAdSlotsAndGallery() throws Exception {
        // Runs AsyncTask work inline so anything the launcher starts in the background has
        // finished when setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals("drawable", App.pref("sometimes"));
        // The buildings preference holds JSON that Gson maps onto AdConfig. Its regime11 and
        // regime23 must match the norma11 and norma23 preferences.
        AdConfig slots = new Gson().fromJson(App.pref("buildings"), AdConfig.class);
        assertEquals(App.prefs().getString("norma11", null), slots.regime11);
        assertEquals(App.prefs().getString("norma23", null), slots.regime23);
        Gallery gallery = activity.findViewById(R.id.data);
        // The gallery size follows R.array.transport, not the australia array that the other tests
        // use for images.
        assertEquals(context.getResources().getStringArray(R.array.transport).length, gallery.getAdapter().getCount());

        View screen = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this line also fails if setup left the
        // decor view unlaid out.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path resolves against the working directory of the test run.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen written to " + file.getAbsolutePath());
    }
}
