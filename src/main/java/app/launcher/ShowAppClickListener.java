package app.launcher;

import com.google.gson.Gson;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.R;

/**
 * Hides the tapped app: adds its package to hiddenPackages and rewrites "app_hide".
 */
public class ShowAppClickListener implements View.OnClickListener
{
	public final AppLockListAdapter.AppLockViewHolder holder;
	public final int position;
	public final AppLockListAdapter adapter;

	public ShowAppClickListener(AppLockListAdapter adapter, AppLockListAdapter.AppLockViewHolder holder , int position)
	{
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v)
	{
		holder.lockIconView.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.img_open_eye));
		// Save the lock status to shared preference
		adapter.hiddenPackages.add(adapter.items.get(position).packageName);
		Log.e("uuuuuuuu", "store_packageList : " + adapter.hiddenPackages);
		String hideApp = new Gson().toJson(adapter.hiddenPackages);
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(adapter.context).edit();
		editor.putString("app_hide", hideApp);
		editor.apply();
		adapter.items.remove(position);
		// A full rebind gives each row's listener its new position.
		adapter.notifyDataSetChanged();
	}
}
