package adsinternal;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for the ad SDK's native ad loader builder. It keeps the listeners it is given; no ad is
 * served, so a request reports a failure to the ad listener and the native listener is never
 * called.
 */
public class AdLoaderBuilderDelegate implements AdLoaderDelegate {
    public final String adUnitId;
    public NativeAdListenerWrapper nativeAdListener;
    public AdListenerWrapper adListener;
    public NativeAdOptionsParcel options;

    public AdLoaderBuilderDelegate(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        this.options = options;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }

    public AdLoaderDelegate build() throws RemoteException {
        return this;
    }

    @Override
    public void loadAd(AdRequestParams request) {
        if (adListener != null) {
            adListener.listener.onAdFailedToLoad(new AdError(3, "No ad to show."));
        }
    }
}
