package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.SettingActivity;
import com.cyvalia.ioslauncher.iphone14luncher.SplashHomeActivity;

public class AdClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int position;
    
    public AdClickListener(SettingActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /**
     * position indexes the static adsList at click time, so it must still be in range after any
     * refresh.
     */
    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(SplashHomeActivity.adsList.get(this.position).playurl)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
