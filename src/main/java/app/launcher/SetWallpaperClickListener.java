/*
 * Confirms the wallpaper choice. It closes the ad dialog, saves the pager's current page as the
 * chosen wallpaper, shows a toast and leaves the screen.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.cyvalia.ioslauncher.iphone14luncher.SetWallpepar_Activity;

public class SetWallpaperClickListener implements View.OnClickListener
{
	public final SetWallpepar_Activity activity;

	public SetWallpaperClickListener(SetWallpepar_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.adDialog.dismiss();
		// Get the current item from the viewpager
		Log.e("---vvh---", "onClick viewPager.getCurrentItem() : " + activity.wallpaperPager.getCurrentItem());
		// Save the selected wallpaper to shared preference
		SharedPreferences sharedPreferences = activity.getSharedPreferences("wallpaper", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Only the page index is stored, under key "wallpaper" in the "wallpaper" preferences
		// file, so any reader must map it using the same page order.
		editor.putInt("wallpaper", activity.wallpaperPager.getCurrentItem());
		editor.apply();
		Toast.makeText(activity, "Set Wallpaper Successfully", Toast.LENGTH_LONG).show();
		activity.onBackPressed();
	}
}
