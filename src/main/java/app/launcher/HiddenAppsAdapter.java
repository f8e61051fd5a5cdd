/*
 * Lists hidden apps by package name so they can be unhidden. Each bind resolves the app label
 * through PackageManager, shows a shared hidden icon with a closed eye, and reloads the
 * hidden-package list from the JSON stored under "app_hide". Tapping the eye hands the row to
 * UnhideAppListener, which edits that list and packageNames and then rebinds every row. The fields
 * are public because the listener changes them directly.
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

public class HiddenAppsAdapter extends RecyclerView.Adapter {
  /**
   * One row per package name; the order of this list defines the row positions.
   */
  public ArrayList<String> packageNames;
  public Context context;
  /**
   * Latest result of decoding "app_hide"; it is null when that preference has never been written.
   */
  public ArrayList<String> storedHiddenPackages = new ArrayList<>();
  /**
   * The list UnhideAppListener removes from and saves. It starts empty, and after a successful
   * load it is the same object as storedHiddenPackages.
   */
  public ArrayList<String> hiddenPackages = new ArrayList<>();
  public HiddenAppsAdapter(ArrayList<String> packageNames, Context context) {
    // Kept by reference, so row removals in UnhideAppListener change the caller's list too.
    this.packageNames = packageNames;
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return packageNames.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_lock_app_list_adapter, parent, false);
    return new HiddenAppViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
    HiddenAppViewHolder holder = (HiddenAppViewHolder) viewholder;
    // Get app name from package name
    String packageName = packageNames.get(position);
    PackageManager packageManager = context.getPackageManager();
    // Stays empty when the package is not installed, so the row then shows a blank name.
    String appName = "";
    try {
      ApplicationInfo info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
      appName = (String) packageManager.getApplicationLabel(info);
      Log.e("ffffffff","onBindViewHolder appName : " + appName);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    holder.appIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.hidden_icon));
    holder.appNameView.setText(appName);
    Log.e("33333333", "App Name : " + appName);
    // Retrieve the hidden list from preference
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    Gson gson = new Gson();
    String json = sharedPreferences.getString("app_hide", null);
    Type type = new HiddenAppsTypeToken(this).getType();
    // Replaced from "app_hide" on every bind; a tap removes from this stored list.
    storedHiddenPackages = gson.fromJson(json, type);
    // A missing preference decodes to null, and the earlier hiddenPackages is then kept instead of
    // being replaced by null.
    if (storedHiddenPackages != null) {
      hiddenPackages = storedHiddenPackages;
    }
    Log.e("uuuuuuuu", "app_locked package : " + storedHiddenPackages);

    // The eye always starts closed; it does not depend on the stored list.
    holder.eyeIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.img_close_eye));
    // position is captured per bind; UnhideAppListener rebinds all rows after each removal,
    // keeping it current.
    holder.eyeIconView.setOnClickListener(new UnhideAppListener(this, holder, position));
  }

  public class HiddenAppViewHolder extends RecyclerView.ViewHolder {
    public TextView appNameView;
    public ImageView appIconView, eyeIconView;

    public HiddenAppViewHolder(View itemView) {
      super(itemView);
      appNameView = itemView.findViewById(R.id.txt_appname);
      appIconView = itemView.findViewById(R.id.icn_apps);
      eyeIconView = itemView.findViewById(R.id.img_lock);
    }
  }

}
