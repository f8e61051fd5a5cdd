/*
 * On click, closes the settings activity's custom dialog and opens the main launcher activity
 * through the app's openWithAd helper.
 */
package app.launcher;

import android.content.Intent;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_App;
import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;
import com.cyvalia.ioslauncher.iphone14luncher.SettingActivity;

public class SettingHomeClickListener implements View.OnClickListener {
    public SettingHomeClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    public final SettingActivity activity;

    @Override
    public void onClick(View v) {
        activity.customDialog.dismiss();
        Intent intent = new Intent(activity, New_iLauncher_MainActivity.class);
        // NEW_TASK together with CLEAR_TASK makes the main activity the root of a fresh task,
        // dropping the existing back stack, settings included.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        New_iLauncher_App.openWithAd(intent, activity);
    }
}
