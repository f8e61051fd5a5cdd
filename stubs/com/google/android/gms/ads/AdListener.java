package com.google.android.gms.ads;

/** Stand-in for the ad SDK's load listener: callbacks with empty defaults. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdError error) {
    }
}
