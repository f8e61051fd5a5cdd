/*
 * Full-screen callback for an interstitial shown from SplashHomeActivity. A failure to show falls
 * back to the activity's showFirstScreenAdDialog. Dismissal reloads the shared interstitial and
 * starts New_iLauncher_First_Activity, and a successful show only logs.
 */
package app.launcher;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.content.Intent;
import android.util.Log;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_App;
import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_First_Activity;
import com.cyvalia.ioslauncher.iphone14luncher.SplashHomeActivity;

public class SplashAdFullScreenCallback extends FullScreenContentCallback {

    public final SplashHomeActivity activity;

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("MMM", "The ad failed to show.");
        activity.showFirstScreenAdDialog();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("MMM", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("MMM", "The ad was dismissed.");
        New_iLauncher_App app = New_iLauncher_App.instance;
        // Clearing the app-wide ad before reloading keeps the dismissed ad from being shown again.
        app.interstitialAd = null;
        app.loadInterstitialAd();
        // Navigation happens only after the ad is dismissed, not when it is shown.
        activity.startActivity(new Intent(activity, New_iLauncher_First_Activity.class));
    }

    public SplashAdFullScreenCallback(SplashHomeActivity activity) {
        this.activity = activity;
    }
}
