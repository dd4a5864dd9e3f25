// Stand-in for Google Mobile Ads (not served here): an ad service that always has an ad.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
