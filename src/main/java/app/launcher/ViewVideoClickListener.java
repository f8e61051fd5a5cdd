/*
 * Opens, in a viewer app and a new task, the play URL of the entry at the index given at
 * construction, taken from the splash screen's shared ads list.
 */
package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.SettingActivity;
import com.cyvalia.ioslauncher.iphone14luncher.SplashHomeActivity;

public class ViewVideoClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int index;

    public ViewVideoClickListener(SettingActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The entry is read at click time, so it reflects the list as it is then; an index past
        // the end throws IndexOutOfBoundsException here.
        String url = SplashHomeActivity.adsList.get(index).playurl;
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }


}
