/*
 * Checks how starting the launcher screen reconciles the ad configuration held in the Firebase
 * Realtime Database with the local copy kept in preferences. Each test begins from an empty remote
 * node and may store a RemoteAdConfig there. It then starts the main screen and reads back both
 * the remote node and the local copy. An empty node receives the local configuration, and a higher
 * remote version replaces the local slots and version. An equal or lower version changes neither
 * side.
 */
package com.Brarefen.nature.tree.grass.wallpapers;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad configuration exchanged with the remote database at start-up. */
@RunWith(RobolectricTestRunner.class)
public class ConfigExchangeTest {
    private DatabaseReference remote;
    private long localVersion;

    @Before
    public void emptyRemote() {
        // loadConfig runs before the preferences below are read for the node path and the local
        // version.
        AdManager.loadConfig(Robolectric.buildActivity(Activity.class).get());
        // The node path is the two preference strings joined with no separator.
        remote = FirebaseDatabase.getInstance().getReference(App.pref("coherent") + App.pref("predicts"));
        remote.setValue(null);
        localVersion = Long.parseLong(App.pref("exchange"));
    }

    @After
    public void clearRemote() {
        remote.setValue(null);
    }

    private RemoteAdConfig stored() {
        RemoteAdConfig[] found = new RemoteAdConfig[1];
        // The listener writes into a one-element array because the anonymous class cannot assign a
        // local. App.idle() drains the main looper, where the callback arrives, before the value
        // is returned. The result stays null if the node is empty or the read is cancelled.
        remote.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                found[0] = snapshot.getValue(RemoteAdConfig.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        App.idle();
        return found[0];
    }

    private static AdConfig localSlots() {
        // The local slots are kept as JSON under "buildings".
        return new Gson().fromJson(App.pref("buildings"), AdConfig.class);
    }

    private void storeRemote(long players, String mainSlot) {
        RemoteAdConfig conference = new RemoteAdConfig();
        conference.players = players;
        conference.maximize = new AdConfig();
        // Only regime11, expressly and himachal are set; the other slot fields keep AdConfig's
        // defaults.
        conference.maximize.regime11 = mainSlot;
        conference.maximize.expressly = 100;
        conference.maximize.himachal = "remote";
        remote.setValue(conference);
    }

    @Test
    public void emptyDatabaseReceivesTheLocalConfiguration() {
        App.startMain();
        RemoteAdConfig uploaded = stored();
        // The local records norma11 and norma23 map to the AdConfig fields regime11 and regime23.
        assertEquals(localVersion, uploaded.players);
        assertEquals(App.pref("norma11"), uploaded.maximize.regime11);
        assertEquals(App.pref("norma23"), uploaded.maximize.regime23);
        assertEquals(App.pref("shubhang"), uploaded.maximize.himachal);
    }

    @Test
    public void newerRemoteVersionReplacesTheLocalSlots() {
        storeRemote(localVersion + 1, "1,0,1,0,1,101,unity,7#remote");
        App.startMain();
        // With local version v and remote v+1, the remote record becomes the local regime11,
        // "mechanism" becomes v+1, and the remote node stays at v+1.
        assertEquals("1,0,1,0,1,101,unity,7#remote", localSlots().regime11);
        assertEquals(localVersion + 1, App.prefs().getLong("mechanism", 0));
        assertEquals(localVersion + 1, stored().players);
    }

    @Test
    public void equalOrOlderRemoteVersionKeepsTheLocalSlots() {
        // An equal and then a one-lower remote version are tried in one test, each with a fresh
        // start of the main screen.
        for (long players : new long[] {localVersion, localVersion - 1}) {
            storeRemote(players, "1,0,1,0,1,101,unity,7#remote");
            App.startMain();
            assertEquals(App.pref("norma11"), localSlots().regime11);
            assertEquals(localVersion, App.prefs().getLong("mechanism", 0));
            // The remote node keeps its own version even when it is older, so the start does not
            // overwrite it with the local configuration.
            assertEquals(players, stored().players);
        }
    }
}
