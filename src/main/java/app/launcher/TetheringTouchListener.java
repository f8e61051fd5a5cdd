package app.launcher;

import anim.ScaleAnimator;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;
import com.cyvalia.ioslauncher.iphone14luncher.R;

// Tethering button touch listener
public class TetheringTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public TetheringTouchListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ScaleAnimator vp = new ScaleAnimator(activity.tetheringIcon);
                vp.setScale((activity.getResources().getDimension(R.dimen.control_center_margin) / activity.tetheringIcon.getWidth()) + 1.0f);
                vp.setDuration(500);
                vp.start();
                break;
            case MotionEvent.ACTION_UP:
                ScaleAnimator vp1 = new ScaleAnimator(activity.tetheringIcon);
                vp1.setScale(1.0f);
                vp1.setDuration(500);
                vp1.start();
                try {
                    // Opens the hotspot and tethering settings; it does not toggle anything itself.
                    Intent intent = new Intent();
                    intent.setClassName("com.android.settings", "com.android.settings.TetherSettings");
                    activity.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Every event is consumed, so the view's click listeners never run.
        return true;
    }
}
