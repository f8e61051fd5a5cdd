/*
 * Opens one ad entry's link when clicked. The click reads SplashHomeActivity.adsList at the stored
 * position and sends an ACTION_VIEW intent for its playurl in a new task.
 */
package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.SetWallpepar_Activity;
import com.cyvalia.ioslauncher.iphone14luncher.SplashHomeActivity;

public class AdOpenAltClickListener implements View.OnClickListener
{
	public final SetWallpepar_Activity activity;
	/**
	 * Indexes the list as it is at click time, so it must still match the intended entry if
	 * adsList has been refilled.
	 */
	public final int position;

	public AdOpenAltClickListener(SetWallpepar_Activity activity, int position)
	{
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(View view)
	{
		activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(SplashHomeActivity.adsList.get(position).playurl)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
