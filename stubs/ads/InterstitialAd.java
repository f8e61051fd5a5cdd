package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the ad SDK's interstitial ad (the ad SDK is not served here). No ad is served, so a
 * load always reports a failure and the app's own fallbacks run.
 */
public class InterstitialAd {
    public abstract static class LoadCallback {
        public abstract void onAdLoaded(InterstitialAd ad);

        public abstract void onAdFailedToLoad(AdError error);
    }

    public FullScreenContentCallback fullScreenCallback;

    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        // Fails synchronously here; the SDK reports its load result later.
        callback.onAdFailedToLoad(new AdError(3, "No ad to show."));
    }

    public void setFullScreenCallback(FullScreenContentCallback callback) {
        this.fullScreenCallback = callback;
    }

    public void show(Activity activity) {
        // Calls both at once; the SDK reports dismissal only when the user closes the ad.
        fullScreenCallback.onAdShowedFullScreenContent();
        fullScreenCallback.onAdDismissedFullScreenContent();
    }
}
