package adsinternal;

/** Stand-in for the ad SDK's native ad options. */
public class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
                                 int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
