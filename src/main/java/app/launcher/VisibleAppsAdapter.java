/*
 * Lists installed apps that are not hidden, each with its icon, its label and an open eye. Every
 * bind reloads the hidden-package list decoded from the "app_hide" preference. The eye's
 * HideAppListener appends the row's package to that list, saves it back and removes the row from
 * items. The adapter and HideAppListener share their state through its public fields.
 */
package app.launcher;

import com.google.gson.Gson;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.ioslauncher.iphone14luncher.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VisibleAppsAdapter extends RecyclerView.Adapter
{
	/**
	 * Visible rows; row positions are indices into this list, and HideAppListener removes entries
	 * from it.
	 */
	public List<AppInfo> items;
	public Context context;

	public ArrayList<String> storedHiddenPackages = new ArrayList<>();
	/**
	 * The list HideAppListener adds to and saves. It stays empty until a stored list is decoded,
	 * so on a fresh install the first hide saves a one-element list.
	 */
	public ArrayList<String> hiddenPackages = new ArrayList<>();

	public VisibleAppsAdapter(List<AppInfo> items, Context context)
	{
		super();
		// Held by reference, so HideAppListener removals also change the caller's list.
		this.items = items;
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_lock_app_list_adapter, parent, false);
		return new AppViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position)
	{
		AppViewHolder holder = (AppViewHolder) viewholder;
		holder.appIconView.setImageDrawable(items.get(position).icon);
		holder.appNameView.setText(items.get(position).label);
		Log.e("EEEEEEE", "App Name : " + items.get(position).label);
		// Retrieve the hidden list from preference
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		Gson gson = new Gson();
		String json = sharedPreferences.getString("app_hide", null);
		Type type = new HiddenListTypeToken(this).getType();
		// Reloaded from "app_hide" on each bind; a tap adds to this stored list.
		storedHiddenPackages = gson.fromJson(json, type);
		if (storedHiddenPackages != null) {
			// With no stored preference the decode gives null, so the earlier list is kept
			// instead.
			hiddenPackages = storedHiddenPackages;
		}
		Log.e("uuuuuuuu", "app_locked package : " + storedHiddenPackages);
		// Look up and log the label of the Chrome app
		PackageManager packageManager = context.getPackageManager();
		String appName = "";
		try {
			ApplicationInfo info = packageManager.getApplicationInfo("com.android.chrome", PackageManager.GET_META_DATA);
			appName = (String) packageManager.getApplicationLabel(info);
			Log.e("ffffffff","onBindViewHolder appName : " + appName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Every row starts with the open eye. The listener captures this bind's position, which is
		// refreshed when a hide rebinds all rows.
		holder.eyeIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.img_open_eye));
		holder.eyeIconView.setOnClickListener(new HideAppListener(this, holder, position));
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	public class AppViewHolder extends RecyclerView.ViewHolder
	{
		public TextView appNameView;
		public ImageView appIconView, eyeIconView;

		public AppViewHolder(View itemView)
		{
			super(itemView);
			appNameView = itemView.findViewById(R.id.txt_appname);
			appIconView = itemView.findViewById(R.id.icn_apps);
			eyeIconView = itemView.findViewById(R.id.img_lock);
		}
	}
}
