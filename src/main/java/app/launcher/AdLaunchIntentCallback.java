/*
 * Starts a held intent and then closes the given activity once an interstitial ad is dismissed or
 * fails to show, so the user reaches the target screen either way. After a dismissal it also drops
 * the shared app instance's interstitial and requests another before navigating.
 */
package app.launcher;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_App;

public class AdLaunchIntentCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final Intent intent;

    public AdLaunchIntentCallback(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {
        Log.d("MMM", "The ad was dismissed.");
        New_iLauncher_App.instance.interstitialAd = null;
        New_iLauncher_App.instance.loadInterstitialAd();
        this.activity.startActivity(this.intent);
        this.activity.finish();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Failure skips the reload: the stored interstitial is left untouched, but the user still
        // gets the intent.
        Log.d("MMM", "The ad failed to show.");
        this.activity.startActivity(this.intent);
        this.activity.finish();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdShowedFullScreenContent() {
        Log.d("MMM", "The ad was shown.");
    }
}
