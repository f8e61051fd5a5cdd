/*
 * Closes the activity it was given once an interstitial ad has been dismissed or could not be
 * shown. On dismissal it also clears the shared app instance's interstitial reference and requests
 * a new ad, so the next show uses a fresh one.
 */
package app.launcher;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_App;

public class AdFinishCallback extends FullScreenContentCallback {
    public final Activity activity;

    public AdFinishCallback(Activity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {
        Log.d("MMM", "The ad was dismissed.");
        // The dismissed ad is dropped before the reload request, so the field no longer points at
        // the ad that was just shown.
        New_iLauncher_App.instance.interstitialAd = null;
        New_iLauncher_App.instance.loadInterstitialAd();
        this.activity.finish();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("MMM", "The ad failed to show.");
        this.activity.finish();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdShowedFullScreenContent() {
        Log.d("MMM", "The ad was shown.");
    }
}
