package adsinternal;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the ad SDK's binder wrapper around a native ad listener. */
public class NativeAdListenerWrapper {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
