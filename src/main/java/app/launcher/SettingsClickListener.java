/*
 * Opens the system Settings screen on tap, starting it from the main launcher activity through the
 * ACTION_SETTINGS intent.
 */
package app.launcher;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;

public class SettingsClickListener implements View.OnClickListener
{
	public final New_iLauncher_MainActivity activity;

	public SettingsClickListener(New_iLauncher_MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(Settings.ACTION_SETTINGS);
		activity.startActivity(intent);
	}
}
