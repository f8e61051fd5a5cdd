package adsinternal;

import android.content.Context;

/** Stand-in for the ad SDK's factory that turns request parameters into a request. */
public class AdRequestParcelFactory {
    public static final AdRequestParcelFactory INSTANCE = new AdRequestParcelFactory();

    public AdRequestParams create(Context context, AdRequestParams params) {
        return params;
    }
}
