/*
 * Drives the launcher screen, the prompt screen and AdManager.showInterstitial under Robolectric,
 * then reads the per-day show counters the app keeps in its preferences. A counter's key is
 * "only", the date from App.today() and the slot name, so shown() reads the key the app writes,
 * and tests put a slot at its cap by writing that key directly. Slot records are the comma strings
 * AdSlot parses. The key "avalanche" plus a slot holds the value compared with a record's sixth
 * field. App.idle() after each action lets queued loads and shows finish before a counter is read.
 */
package com.Brarefen.nature.tree.grass.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Interstitials: slots, daily caps, the skip rules and the three networks. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Gives 0 when the slot has had no show today.
     */
    private static long shown(String slot) {
        return App.prefs().getLong("only" + App.today() + slot, 0);
    }

    private static void bindThumbnails(Activity main, int count) {
        Gallery gallery = main.findViewById(R.id.data);
        for (int i = 0; i < count; i++) {
            // The index wraps modulo the adapter's count, so count may exceed the number of
            // thumbnails; in these tests each getView call is what drives the main slot's ad
            // requests.
            gallery.getAdapter().getView(i % gallery.getAdapter().getCount(), null, gallery);
        }
        App.idle();
    }

    @Test
    public void bindingPastTheThresholdShowsAnInterstitialAndCountsIt() {
        implant main = App.startMain();
        String slot = App.pref("height");
        long limit = App.prefs().getLong("avalanche" + slot, 0);
        assertTrue("the start draws each slot's limit", limit >= 1 && limit <= Long.parseLong(App.pref("exchange")));
        // Tops the screen's viewCount up to 32 binds with no show yet; the 33rd bind below brings
        // the first show.
        bindThumbnails(main, 32 - main.viewCount);
        assertEquals(0, shown(slot));
        bindThumbnails(main, 1);
        assertEquals(1, shown(slot));
        // "lymph" rises with shows in other slots: 1 here, and 6 after the six shows of the
        // network test.
        assertEquals(1, shown(App.pref("lymph")));
        assertEquals(App.pref("fainter"), App.pref("realize"));
        // After a show, the next 25 binds add nothing and the 26th shows again.
        bindThumbnails(main, 25);
        assertEquals(1, shown(slot));
        bindThumbnails(main, 1);
        assertEquals(2, shown(slot));
    }

    @Test
    public void aSlotAtItsCapPassesToTheNextSlotOnReturn() {
        ActivityController<implant> controller = App.launchMain();
        String first = App.pref("height");
        String second = App.pref("separation");
        // Sets the first slot's counter to the daily shows cap from its record norma11, so that
        // slot cannot show today.
        App.prefs().edit().putLong("only" + App.today() + first, new AdSlot(App.pref("norma11")).iranian).apply();
        // Pausing and resuming the screen is what passes it on to the second slot.
        controller.pause().resume();
        App.idle();
        bindThumbnails(controller.get(), 33);
        assertEquals(1, shown(second));
        assertEquals(new AdSlot(App.pref("norma11")).iranian, shown(first));
    }

    @Test
    public void eachNetworkLoadsAndShowsItsAd() {
        implant main = App.startMain();
        String[] networks = {App.pref("leaders"), App.pref("index"), App.pref("embassy")};
        String[] units = {"ca-app-pub-0/1", "0_1", "7#placement"};
        for (int i = 0; i < networks.length; i++) {
            String slot = "test_" + networks[i];
            // A drawn value of 1 is below the record's sixth field, 101, so that gate passes; the
            // record also allows 5 shows a day, skips no requests and shows on each one.
            App.prefs().edit().putLong("avalanche" + slot, 1).apply();
            // a second show is counted only once the first has been shown and closed
            for (int show = 1; show <= 2; show++) {
                assertTrue(AdManager.showInterstitial(main, slot, "5,1,2,0,1,101," + networks[i] + "," + units[i], "", "", "", ""));
                App.idle();
                assertEquals(networks[i], show, shown(slot));
            }
        }
        // Two shows in each of the three slots.
        assertEquals(6, shown(App.pref("lymph")));
    }

    @Test
    public void skipRulesPassTheFirstRequestsThenShowEveryNth() {
        implant main = App.startMain();
        App.prefs().edit().putLong("avalanche" + "gated", 1).apply();
        // Record 9,1,9,2,3 skips 2 requests, then shows on the 3rd and every 3rd after it, so
        // shows land on requests 3 and 6.
        long[] expected = {0, 0, 1, 1, 1, 2};
        for (int request = 0; request < expected.length; request++) {
            AdManager.showInterstitial(main, "gated", "9,1,9,2,3,101," + App.pref("leaders") + ",unit", "", "", "", "");
            App.idle();
            assertEquals("after request " + (request + 1), expected[request], shown("gated"));
        }
    }

    @Test
    public void aRecordWithANonNumericGateFieldIsRejected() {
        implant main = App.startMain();
        // Each record has one bad field: index 3 or 4 is "x", or index 5 is empty, which isNumeric
        // rejects. AdSlot then zeroes every field and showInterstitial returns false.
        for (String record : new String[] {"5,1,2,x,1,101,", "5,1,2,0,x,101,", "5,1,2,0,1,,"}) {
            assertFalse(record, AdManager.showInterstitial(main, "bad", record + App.pref("leaders") + ",unit", "", "", "", ""));
        }
        App.idle();
        assertEquals(0, shown("bad"));
    }

    @Test
    public void promptSecondButtonShowsAnAdOrCloses() {
        implant main = App.startMain();
        fremont prompt = App.setAndOpenPrompt(main).get();
        String slot = App.pref("actively");

        prompt.findViewById(R.id.searches).performClick();
        App.idle();
        assertEquals(1, shown(slot));
        prompt.findViewById(R.id.searches).performClick();
        App.idle();
        assertEquals(2, shown(slot));
        assertFalse(prompt.isFinishing());

        // Caps the prompt's slot and the slots "packaging" and "parameter", using the records
        // norma21 to norma23, so the button has no slot left to show.
        for (String[] capped : new String[][] {{slot, "norma21"}, {App.pref("packaging"), "norma22"}, {App.pref("parameter"), "norma23"}}) {
            App.prefs().edit().putLong("only" + App.today() + capped[0], new AdSlot(App.pref(capped[1])).iranian).apply();
        }
        prompt.findViewById(R.id.searches).performClick();
        // With those three slots capped, the click closes the prompt instead of showing an ad.
        assertTrue(prompt.isFinishing());

        fremont adsOff = App.setAndOpenPrompt(main).get();
        AdManager.adsOn = false;
        adsOff.findViewById(R.id.searches).performClick();
        assertTrue(adsOff.isFinishing());
    }
}
