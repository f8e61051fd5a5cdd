/*
 * Handles the splash start button. It closes any open dialog, then either shows the exit ad dialog
 * when no interstitial is loaded or attaches a SplashAdDismissCallback to the loaded one.
 */
package app.launcher;

import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_App;
import com.cyvalia.ioslauncher.iphone14luncher.SplashHomeActivity;

public class SplashStartClickListener implements View.OnClickListener
{
	public final SplashHomeActivity activity;

	public SplashStartClickListener(SplashHomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The null and isShowing checks let the click work whether or not a dialog was ever
		// opened.
		if (activity.dialog != null && activity.dialog.isShowing()) {
			activity.dialog.dismiss();
		}
		// Continue directly when no ad is ready, otherwise show the ad first
		if (!New_iLauncher_App.instance.isAdLoaded()) {
			activity.showExitAdDialog();
		} else {
			New_iLauncher_App.instance.interstitialAd.setFullScreenCallback(new SplashAdDismissCallback(activity));
		}
	}
}
