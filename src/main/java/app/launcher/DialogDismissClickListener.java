/*
 * Closes the splash activity's dialog when clicked, if one exists and is on screen.
 */
package app.launcher;

import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.SplashHomeActivity;

// Click listener for dismissing a dialog
public class DialogDismissClickListener implements View.OnClickListener
{
	public final SplashHomeActivity activity;

	public DialogDismissClickListener(SplashHomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The isShowing check makes repeated taps harmless once the dialog is gone.
		if (activity.dialog != null && activity.dialog.isShowing()) {
			activity.dialog.dismiss();
		}
	}
}
