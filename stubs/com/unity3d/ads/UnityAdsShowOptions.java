// Stand-in for Unity Ads (not served here): an ad service that always has an ad.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
