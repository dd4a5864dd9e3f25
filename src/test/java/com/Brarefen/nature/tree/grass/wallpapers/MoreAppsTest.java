/*
 * Robolectric tests of the muhamad screen reached from a fremont prompt: its title, eight entries,
 * their links and its close button. ENTRIES and NAMES run in parallel, so the first id in row i
 * must show the preference named by NAMES[i]. Links are checked twice, once with the default hyde
 * prefix and once after App.storeAppOpens makes the store app able to take a redirected link.
 */
package com.Brarefen.nature.tree.grass.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The more-apps screen. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    /**
     * Each row holds the ids of one entry's name text, its shared label text and its image, in
     * that order.
     */
    private static final int[][] ENTRIES = {
            {R.id.alexandre, R.id.paralegal, R.id.georgia}, {R.id.alot, R.id.notre, R.id.anirvan},
            {R.id.extended, R.id.maureen, R.id.cyrus}, {R.id.lover, R.id.positive, R.id.khushal},
            {R.id.assumption, R.id.fork, R.id.kaamil}, {R.id.balcony, R.id.ekanga, R.id.refining},
            {R.id.immunity, R.id.elements, R.id.scattered}, {R.id.raghuvir, R.id.visits, R.id.sanabhi}};
    private static final String[] NAMES = {"sheds", "discarded", "talked", "propulsion", "apoptosis", "upright", "ovens", "dexter"};

    private static String text(muhamad screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void promptOpensMoreAppsWhoseLinksAndCloseWork() {
        App.startMain();
        // Count 4 puts the prompt in the mode whose nextel button opens muhamad. Pausing the
        // prompt first matches it leaving the foreground before the new screen is followed.
        ActivityController<fremont> prompt = App.openPrompt(4);
        prompt.get().findViewById(R.id.nextel).performClick();
        prompt.pause();
        ActivityController<muhamad> more = App.follow(prompt.get(), muhamad.class);
        muhamad screen = more.get();

        assertEquals(App.pref("jack"), text(screen, R.id.reduces));
        for (int i = 0; i < ENTRIES.length; i++) {
            assertEquals(App.pref(NAMES[i]), text(screen, ENTRIES[i][0]));
            assertEquals(App.pref("witnessed"), text(screen, ENTRIES[i][1]));
            ImageView image = screen.findViewById(ENTRIES[i][2]);
            assertNotNull(image.getDrawable());
            assertEquals(View.VISIBLE, image.getVisibility());
        }
        // georgia is the image of the first entry, and its link is the hyde prefix plus the
        // dispatched preference.
        screen.findViewById(R.id.georgia).performClick();
        assertEquals(Uri.parse(App.pref("hyde") + App.pref("dispatched")), shadowOf(screen).getNextStartedActivity().getData());

        // Closing muhamad and then resuming the prompt must finish the prompt too, so the user
        // does not come back to it.
        screen.findViewById(R.id.vasudev).performClick();
        assertTrue(screen.isFinishing());
        more.pause().stop().destroy();
        prompt.resume();
        assertTrue(prompt.get().isFinishing());
    }

    @Test
    public void linksOpenInTheStoreAppWhenItCanOpenThem() {
        App.startMain();
        // Built on its own with no prompt in front, to check the store-app branch of a link.
        muhamad screen = Robolectric.buildActivity(muhamad.class).setup().get();
        Uri link = Uri.parse(App.pref("redirected") + App.pref("darker"));
        App.storeAppOpens(link);

        // anirvan is the image of the second entry, whose target is darker; the intent must go to
        // the package named by painted.
        screen.findViewById(R.id.anirvan).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(link, started.getData());
        assertEquals(App.pref("painted"), started.getComponent().getPackageName());
    }
}
