package app.launcher;

import anim.ScaleAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;
import com.cyvalia.ioslauncher.iphone14luncher.R;

// Rotation button touch listener
public class RotationTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public RotationTouchListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ScaleAnimator vp = new ScaleAnimator(activity.rotationIcon);
                vp.setScale((activity.getResources().getDimension(R.dimen.control_center_margin) / activity.rotationIcon.getWidth()) + 1.0f);
                vp.setDuration(500);
                vp.start();
                break;
            case MotionEvent.ACTION_UP:
                ScaleAnimator vp1 = new ScaleAnimator(activity.rotationIcon);
                vp1.setScale(1.0f);
                vp1.setDuration(500);
                vp1.start();
                // Writing the setting needs the write-settings grant; without it that screen opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(activity)) {
                    try {
                        activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName())).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    int locked = Settings.System.getInt(activity.getContentResolver(), "accelerometer_rotation", 0);
                    Settings.System.putInt(activity.getContentResolver(), "accelerometer_rotation", locked == 1 ? 0 : 1);
                    activity.updateRotationIcon();
                }
                break;
        }
        // Every event is consumed, so the view's click listeners never run.
        return true;
    }
}
