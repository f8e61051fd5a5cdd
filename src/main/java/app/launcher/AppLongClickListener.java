/*
 * Long-pressing an app opens its system settings. The package name "system" opens the general
 * application list, and any other name opens that package's details page. Returning true consumes
 * the long press so no click follows.
 */
package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

public class AppLongClickListener implements View.OnLongClickListener {
    public final AppAdapter adapter;
    public final int position;
    
    public AppLongClickListener(AppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The item is read at long-press time from the adapter's list using the position captured
        // when the listener was made.
        Log.e("---vvh---", "onLongClick : " + this.adapter.items.get(this.position).packageName);
        Intent systemSettingsIntent;
        if ((this.adapter.items.get(this.position).packageName).equals("system")) {
            systemSettingsIntent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
        } else {
            systemSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The details screen expects a package-scheme URI; for com.example.app the data is
            // package:com.example.app.
            systemSettingsIntent.setData(Uri.parse("package:" + this.adapter.items.get(this.position).packageName));
        }
        this.adapter.context.startActivity(systemSettingsIntent);
        return true;
    }
}
