/*
 * Unhides one app when its eye icon is tapped. The package is dropped from the adapter's hidden
 * list, the remaining list is saved as JSON under "app_hide", and the row is removed from
 * packageNames.
 */
package app.launcher;

import com.google.gson.Gson;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.R;

public class UnhideAppListener implements View.OnClickListener
{
	public final HiddenAppsAdapter.HiddenAppViewHolder holder;
	public final int position;
	public final HiddenAppsAdapter adapter;

	public UnhideAppListener(HiddenAppsAdapter adapter, HiddenAppsAdapter.HiddenAppViewHolder holder , int position)
	{
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v)
	{
		holder.eyeIconView.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.img_close_eye));
		// Save the hidden list to shared preference
		adapter.hiddenPackages.remove(adapter.packageNames.get(position));
		Log.e("uuuuuuuu", "store_packageList : " + adapter.hiddenPackages);
		String hideApp = new Gson().toJson(adapter.hiddenPackages);
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(adapter.context).edit();
		editor.putString("app_hide", hideApp);
		editor.apply();
		adapter.packageNames.remove(position);
		// Rebinding all rows keeps each row's captured position in step with the shortened list.
		adapter.notifyDataSetChanged();
	}
}
