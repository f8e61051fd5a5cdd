/*
 * Full-screen callback for an interstitial shown from SplashHomeActivity. If the ad fails to show
 * or is dismissed, the activity's showExitAdDialog runs; a successful show only logs. On dismissal
 * it also resets and reloads the app-wide interstitial.
 */
package app.launcher;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.util.Log;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_App;
import com.cyvalia.ioslauncher.iphone14luncher.SplashHomeActivity;

public class SplashAdDismissCallback extends FullScreenContentCallback {

    public final SplashHomeActivity activity;

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("MMM", "The ad failed to show.");
        activity.showExitAdDialog();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("MMM", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("MMM", "The ad was dismissed.");
        New_iLauncher_App app = New_iLauncher_App.instance;
        // The spent ad is cleared before loadInterstitialAd, so the app-wide field does not keep
        // an ad that has already been shown.
        app.interstitialAd = null;
        app.loadInterstitialAd();
        activity.showExitAdDialog();
    }

    public SplashAdDismissCallback(SplashHomeActivity activity) {
        this.activity = activity;
    }
}
