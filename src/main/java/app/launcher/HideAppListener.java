/*
 * Hides one app when its eye icon is tapped. The package is appended to the adapter's hidden list,
 * the list is saved as JSON under "app_hide", and the row is removed from the visible list.
 */
package app.launcher;

import com.google.gson.Gson;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.R;

public class HideAppListener implements View.OnClickListener
{
	public final VisibleAppsAdapter.AppViewHolder holder;
	public final int position;
	public final VisibleAppsAdapter adapter;

	public HideAppListener(VisibleAppsAdapter adapter, VisibleAppsAdapter.AppViewHolder holder , int position)
	{
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v)
	{
		holder.eyeIconView.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.img_open_eye));
		// Save the hidden list to shared preference
		adapter.hiddenPackages.add(adapter.items.get(position).packageName);
		Log.e("uuuuuuuu", "store_packageList : " + adapter.hiddenPackages);
		String hideApp = new Gson().toJson(adapter.hiddenPackages);
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(adapter.context).edit();
		editor.putString("app_hide", hideApp);
		editor.apply();
		adapter.items.remove(position);
		// A full refresh rebinds every row, so each row's listener gets its new position.
		adapter.notifyDataSetChanged();
	}
}
