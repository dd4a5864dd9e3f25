/*
 * Robolectric tests that drive the implant screen through its gallery and buttons and then check
 * what each action leaves behind. They check the preview bitmap, a JPEG in the public Downloads
 * folder, a MediaStore image passed to a send chooser, and wallpapers set through WallpaperManager
 * along with two preference counters. Each test starts the screen with App.startMain, clicks a
 * view, and calls App.idle so posted work has run before it asserts. Expected images are decoded
 * from the drawable named at the same position in R.array.australia, so the gallery order and that
 * array must stay in step.
 */
package com.Brarefen.nature.tree.grass.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Application resources, shared by the helpers that turn a gallery position into its expected
     * drawable.
     */
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * Looks up the drawable whose name is the array entry at this position and decodes it, giving
     * the picture the screen should show for that item.
     */
    private Bitmap wallpaper(int position) {
        String name = res.getStringArray(R.array.australia)[position];
        return BitmapFactory.decodeResource(res, res.getIdentifier(name, "drawable", RuntimeEnvironment.getApplication().getPackageName()));
    }

    /**
     * Idles after moving the selection so that work posted in response to it has finished before
     * the caller checks its effect.
     */
    private static void select(implant main, int position) {
        ((Gallery) main.findViewById(R.id.data)).setSelection(position);
        App.idle();
    }

    /**
     * Grants both storage permissions on the application shadow; tests that skip this call expect
     * nothing to be written.
     */
    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A JPEG of that wallpaper: its size, and its colour but for the compression's loss. */
    private void assertJpegOf(int position, byte[] data) {
        // Requires the JPEG start-of-image marker FF D8; masking with 0xff turns a signed byte
        // such as -1 into 255 so the comparison can match.
        assertTrue((data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8);
        Bitmap expected = wallpaper(position);
        Bitmap actual = BitmapFactory.decodeByteArray(data, 0, data.length);
        // Only the width is compared, so the check still passes if the height differs.
        assertEquals(expected.getWidth(), actual.getWidth());
        int want = expected.getPixel(10, 10);
        int got = actual.getPixel(10, 10);
        // Compares blue, green and red at pixel (10,10) for shifts 0, 8 and 16; alpha at shift 24
        // is left out. Each channel may differ by up to 7 to allow for compression, so a wanted
        // red of 200 accepts 193 to 207.
        for (int shift = 0; shift < 24; shift += 8) {
            assertTrue(Math.abs(((want >> shift) & 0xff) - ((got >> shift) & 0xff)) < 8);
        }
    }

    @Test
    public void selectingAnItemShowsItsFullWallpaper() {
        implant main = App.startMain();
        ImageView preview = main.findViewById(R.id.somendra);
        // Positions 1 and 2 are checked in turn on the same screen, so the preview must change on
        // each new selection.
        for (int position : new int[] {1, 2}) {
            select(main, position);
            // The cast expects the preview to hold a BitmapDrawable; sameAs then compares size,
            // config and every pixel.
            Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
            assertTrue("preview of item " + position, wallpaper(position).sameAs(shown));
        }
    }

    @Test
    public void saveWritesTheJpegIntoDownloadsAndOpensThePrompt() throws Exception {
        grantStorage();
        implant main = App.startMain();
        select(main, 1);
        main.findViewById(R.id.metropolis).performClick();
        App.idle();

        // The file name is one preference string with its spaces removed, then a second
        // preference, then the array entry for position 1, then a suffix preference; the prompt
        // must show the same name after its own prefix.
        String name = App.pref("afford").replace(" ", "") + App.pref("drought")
                + res.getStringArray(R.array.australia)[1] + App.pref("booster");
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        assertJpegOf(1, Files.readAllBytes(saved.toPath()));
        fremont prompt = App.follow(main, fremont.class).get();
        assertEquals(App.pref("symptom") + name, prompt.<android.widget.TextView>findViewById(R.id.passages).getText().toString());
    }

    @Test
    public void saveWithoutPermissionWritesNothing() {
        implant main = App.startMain();
        main.findViewById(R.id.metropolis).performClick();
        App.idle();
        // list() returns null when Downloads does not exist, so both a missing folder and an empty
        // one count as nothing written.
        String[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).list();
        assertTrue(files == null || files.length == 0);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void shareInsertsAJpegAndOpensASendChooser() throws Exception {
        grantStorage();
        implant main = App.startMain();
        main.findViewById(R.id.cannabis).performClick();
        App.idle();

        // No item is selected here, so the shared image must be the wallpaper at position 0. The
        // send intent sits inside the chooser under EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(shared.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        // Reads the image back through the content resolver, which proves the URI under the
        // external images collection really holds the JPEG bytes.
        try (InputStream in = main.getContentResolver().openInputStream(shared)) {
            assertJpegOf(0, in.readAllBytes());
        }
    }

    /**
     * Clicks the julia button and returns the dialog it shows, taken as the latest dialog
     * Robolectric saw.
     */
    private static Dialog openSetDialog(implant main) {
        main.findViewById(R.id.julia).performClick();
        App.idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachDialogButtonSetsItsScreensAndCounts() {
        implant main = App.startMain();
        WallpaperManager manager = WallpaperManager.getInstance(main);
        // Each step pairs a gallery position with a dialog button, and the two tables give the
        // wallpaper position expected on the home and lock slots afterwards, where -1 means the
        // slot is still unset. Step 0 sets home to 0, step 1 sets lock to 1 and leaves home at 0,
        // and step 2 sets both to 2.
        int[][] steps = {{0, R.id.home_screen}, {1, R.id.lock_screen}, {2, R.id.home_and_lock_screen}};
        int[] systemShows = {0, 0, 2};
        int[] lockShows = {-1, 1, 2};
        for (int i = 0; i < steps.length; i++) {
            select(main, steps[i][0]);
            openSetDialog(main).findViewById(steps[i][1]).performClick();
            App.idle();
            assertTrue(wallpaper(systemShows[i]).sameAs(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM)));
            Bitmap lock = shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK);
            assertTrue(lockShows[i] < 0 ? lock == null : wallpaper(lockShows[i]).sameAs(lock));
            // Preferences carry over between loop rounds, so both counters read 1, 2 and 3 after
            // the three sets.
            assertEquals(i + 1, App.prefs().getLong("stunt", 0));
            assertEquals(i + 1, App.prefs().getLong("topics", 0));
            fremont prompt = App.follow(main, fremont.class).get();
            assertEquals(App.pref("debts"), prompt.<android.widget.TextView>findViewById(R.id.passages).getText().toString());
        }
    }

    @Test
    public void closingTheDialogSetsNothing() {
        implant main = App.startMain();
        Dialog dialog = openSetDialog(main);
        dialog.findViewById(R.id.close).performClick();
        App.idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(WallpaperManager.getInstance(main)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(0, App.prefs().getLong("stunt", 0));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
