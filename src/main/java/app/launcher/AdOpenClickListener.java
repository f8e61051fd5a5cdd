/*
 * On click, takes the entry at the stored position in SplashHomeActivity.adsList and opens its
 * playurl with an ACTION_VIEW intent in a new task.
 */
package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.SetWallpepar_Activity;
import com.cyvalia.ioslauncher.iphone14luncher.SplashHomeActivity;

public class AdOpenClickListener implements View.OnClickListener
{
	public final SetWallpepar_Activity activity;
	/**
	 * Looked up on every click rather than copied, so it follows whatever adsList holds at that
	 * moment.
	 */
	public final int position;

	public AdOpenClickListener(SetWallpepar_Activity activity, int position)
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
