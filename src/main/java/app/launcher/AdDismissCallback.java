/*
 * Moves from the current activity to a target screen once a full-screen ad ends, whether it was
 * dismissed or failed to show. On dismissal, the app-wide interstitial is cleared and reloaded
 * first.
 */
package app.launcher;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_App;

public class AdDismissCallback extends FullScreenContentCallback
{
	public final Activity activity;
	public final Intent intent;

	public AdDismissCallback(Activity activity, Intent intent)
	{
		super();
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void onAdDismissedFullScreenContent()
	{
		// Called when fullscreen content is dismissed.
		Log.d("MMM", "The ad was dismissed.");
		// Cleared before reloading, so the ad that was just shown is no longer held as ready.
		New_iLauncher_App.instance.interstitialAd = null;
		New_iLauncher_App.instance.loadInterstitialAd();
		// Calling finish() after startActivity removes this activity from the back stack, so Back
		// from the target screen does not return here.
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public void onAdFailedToShowFullScreenContent(AdError adError)
	{
		// Called when fullscreen content failed to show.
		Log.d("MMM", "The ad failed to show.");
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public void onAdShowedFullScreenContent()
	{
		// Called when fullscreen content is shown.
		Log.d("MMM", "The ad was shown.");
	}
}
