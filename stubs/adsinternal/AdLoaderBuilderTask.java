package adsinternal;

import android.content.Context;

/** Stand-in for the ad SDK's task that creates a native ad loader builder for an ad unit. */
public class AdLoaderBuilderTask {
    public final String adUnitId;

    public AdLoaderBuilderTask(AdClientApi clientApi, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object create(Context context, boolean remote) {
        return new AdLoaderBuilderDelegate(adUnitId);
    }
}
