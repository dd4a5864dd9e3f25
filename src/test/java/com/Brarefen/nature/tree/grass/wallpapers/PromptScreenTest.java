/*
 * Robolectric tests of the fremont prompt: which mode its woodlands text shows, and what the
 * nextel button does in each mode. The mode depends on the count passed to App.openPrompt, on the
 * deviantart rating in preferences and on AdManager.adsOn. Rating saves deviantart as 1 and then
 * either opens the store page or, when com.android.vending is installed, starts nothing. A marker
 * written under realize decides on resume whether the prompt finishes.
 */
package com.Brarefen.nature.tree.grass.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The prompt screen that opens after a save or a set. */
@RunWith(RobolectricTestRunner.class)
public class PromptScreenTest {
    private static String text(fremont prompt, int id) {
        return ((TextView) prompt.findViewById(id)).getText().toString();
    }

    private static int shown(fremont prompt, int id) {
        return prompt.findViewById(id).getVisibility();
    }

    private static Intent opened(fremont prompt) {
        return shadowOf(prompt).getNextStartedActivity();
    }

    @Test
    public void modesFollowTheLaunchCountAndCloseCloses() {
        implant main = App.startMain();
        // Four opens in a row must show these modes in this order; bulk is visible only in the
        // distance mode.
        String[] texts = {"distance", "lodges", "distance", "trials"};
        for (String expected : texts) {
            fremont prompt = App.setAndOpenPrompt(main).get();
            assertEquals(App.pref("meet"), text(prompt, R.id.georgian));
            assertEquals(App.pref("debts"), text(prompt, R.id.passages));
            assertEquals(App.pref(expected), text(prompt, R.id.woodlands));
            assertEquals(expected.equals("distance") ? View.VISIBLE : View.GONE, shown(prompt, R.id.bulk));
            prompt.findViewById(R.id.federation).performClick();
            assertTrue(prompt.isFinishing());
        }
    }

    @Test
    public void afterARatingLinkAndMoreAppsAlternate() {
        App.startMain();
        // Once a rating is stored, two opens with the same count alternate between lodges and
        // trials.
        App.prefs().edit().putLong("deviantart", 1).apply();
        assertEquals(App.pref("lodges"), text(App.openPrompt(1).get(), R.id.woodlands));
        assertEquals(App.pref("trials"), text(App.openPrompt(1).get(), R.id.woodlands));
    }

    @Test
    public void adsOffWithoutARatingForcesRateModeWithoutTheSecondButton() {
        App.startMain();
        // With adsOn false and no rating, count 2 still gives distance and hides the searches
        // button.
        AdManager.adsOn = false;
        fremont prompt = App.openPrompt(2).get();
        assertEquals(App.pref("distance"), text(prompt, R.id.woodlands));
        assertEquals(View.GONE, shown(prompt, R.id.searches));
    }

    @Test
    public void rateSavesTheRatingAndOpensTheStorePageWithoutTheStoreApp() {
        App.startMain();
        fremont prompt = App.openPrompt(1).get();
        prompt.findViewById(R.id.nextel).performClick();
        // Idling lets the review request answer. With no store package installed, the prompt falls
        // back to the hyde prefix plus its own package name.
        App.idle();
        assertEquals(1, App.prefs().getLong("deviantart", 0));
        assertEquals(Uri.parse(App.pref("hyde") + prompt.getPackageName()), opened(prompt).getData());
        // After rating, only searches stays visible and reads BACK; clicking it finishes the
        // prompt.
        assertEquals("BACK", text(prompt, R.id.searches));
        assertEquals(View.VISIBLE, shown(prompt, R.id.searches));
        for (int gone : new int[] {R.id.bulk, R.id.woodlands, R.id.nextel}) {
            assertEquals(View.GONE, shown(prompt, gone));
        }
        prompt.findViewById(R.id.searches).performClick();
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void storeLinkGoesToTheStoreAppWhenItCanOpenIt() {
        App.startMain();
        fremont prompt = App.openPrompt(1).get();
        Uri link = Uri.parse(App.pref("redirected") + prompt.getPackageName());
        App.storeAppOpens(link);

        // Called directly: when the store app can open the redirected link, the intent goes to the
        // package named by painted and not to the web link.
        prompt.openStorePage(prompt, prompt.getPackageName());
        Intent started = opened(prompt);
        assertEquals(link, started.getData());
        assertEquals(App.pref("painted"), started.getComponent().getPackageName());
    }

    @Test
    public void rateAsksForTheReviewWhenTheStoreAppIsInstalled() {
        App.startMain();
        // Installing the store package lets the review request succeed, so the rating is saved and
        // no activity is started.
        PackageInfo storeApp = new PackageInfo();
        storeApp.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(storeApp);
        fremont prompt = App.openPrompt(1).get();
        prompt.findViewById(R.id.nextel).performClick();
        App.idle();
        assertEquals(1, App.prefs().getLong("deviantart", 0));
        assertNull(opened(prompt));
    }

    @Test
    public void linkModeOpensTheLinkBehindThePrefixForItsKind() {
        App.startMain();
        fremont prompt = App.openPrompt(2).get();
        prompt.findViewById(R.id.nextel).performClick();
        // The first click opens yearbook plus snowboard and leaves the exported marker under
        // realize. With snowboard set to 1234567, the next click uses the negotiated prefix
        // instead.
        assertEquals(Uri.parse(App.pref("yearbook") + App.pref("snowboard")), opened(prompt).getData());
        assertEquals(App.pref("exported"), App.pref("realize"));
        App.prefs().edit().putString("snowboard", "1234567").apply();
        prompt.findViewById(R.id.nextel).performClick();
        assertEquals(Uri.parse(App.pref("negotiated") + "1234567"), opened(prompt).getData());
    }

    @Test
    public void returnMarkersDecideWhetherThePromptCloses() {
        App.startMain();
        // Each marker is written under realize before a pause and resume; every marker except
        // bounty makes the prompt finish.
        for (String marker : new String[] {"component", "fainter", "exported", "bounty"}) {
            ActivityController<fremont> prompt = App.openPrompt(1);
            App.prefs().edit().putString("realize", App.pref(marker)).apply();
            prompt.pause().resume();
            assertEquals(marker, !marker.equals("bounty"), prompt.get().isFinishing());
        }
    }

    @Test
    public void moreAppsModeOpensMoreApps() {
        App.startMain();
        fremont prompt = App.openPrompt(4).get();
        prompt.findViewById(R.id.nextel).performClick();
        // The prompt stays open behind muhamad, and the MoreAppsTest close chain relies on that.
        assertEquals(muhamad.class.getName(), opened(prompt).getComponent().getClassName());
        assertFalse(prompt.isFinishing());
    }
}
