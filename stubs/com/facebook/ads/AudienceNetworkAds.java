// Stand-in for Facebook Audience Network (not served here): an ad service that always has an ad.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Nothing to start here: every InterstitialAd is served at once. */
    public static void initialize(Context context) {
    }
}
