// Stand-in for Google Mobile Ads (not served here): an ad service that always has an ad.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
