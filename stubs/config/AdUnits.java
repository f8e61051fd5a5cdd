package config;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad SDK's configuration: the ad unit ids that the screens request. */
public class AdUnits {
    public static String bannerAdUnitId = "banner";
    public static String nativeAdUnitId = "native";
    public static String interstitialAdUnitId = "interstitial";
    public static List<String> ads = new ArrayList<>();

    public static void loadAds() {
        ads.clear();
        ads.add(bannerAdUnitId);
        ads.add(nativeAdUnitId);
        ads.add(interstitialAdUnitId);
    }
}
