package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import ads.AdRequest;
import ads.AdSize;

/**
 * Stand-in for the ad SDK's banner view (the ad SDK is not served here). It takes a size, a unit
 * and a request and shows nothing, as when no ad is served.
 */
public class BaseAdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;

    public BaseAdView(Context context) {
        super(context);
    }

    /**
     * Overwrites; the ad SDK lets the size be set only once.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the request: no ad is served, so the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
