package app.launcher;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_App;

/**
 * Continues to intent once the interstitial ends, whether it was shown or failed.
 */
public class AdDismissCallback extends f3.i_2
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
	public void a()
	{
		// Called when fullscreen content is dismissed.
		Log.d("MMM", "The ad was dismissed.");
		New_iLauncher_App.instance.interstitialAd = null;
		// Drops the used ad and requests another before navigating.
		New_iLauncher_App.instance.loadInterstitialAd();
		activity.startActivity(intent);
		// finish() keeps back from returning here.
		activity.finish();
	}

	@Override
	public void b(f3.a_2 adError)
	{
		// Called when fullscreen content failed to show.
		Log.d("MMM", "The ad failed to show.");
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public void c()
	{
		// Called when fullscreen content is shown.
		Log.d("MMM", "The ad was shown.");
	}
}
