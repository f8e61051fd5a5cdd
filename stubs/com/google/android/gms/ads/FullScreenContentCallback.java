package com.google.android.gms.ads;

/** Stand-in for the ad SDK's full-screen ad callback: callbacks with empty defaults. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
