/*
 * Gives the control-center airplane icon a press animation and opens the system airplane-mode
 * settings when the finger lifts. On ACTION_DOWN the icon grows by a margin relative to its own
 * width over 500 ms. On ACTION_UP it shrinks back to scale 1, and the settings screen is launched
 * in a new task.
 */
package app.launcher;

import anim.ScaleAnimator;

import android.content.Intent;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;
import com.cyvalia.ioslauncher.iphone14luncher.R;

// Airplane button touch listener
public class AirplaneTouchListener implements View.OnTouchListener {

    public final New_iLauncher_MainActivity activity;

    public AirplaneTouchListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ScaleAnimator vp = new ScaleAnimator(activity.airplaneIcon);
                // The target scale is 1 plus the margin divided by the width. For example, a 24 px
                // margin on a 120 px icon gives 1.2.
                vp.setScale((activity.getResources().getDimension(R.dimen.control_center_margin) / activity.airplaneIcon.getWidth()) + 1.0f);
                vp.setDuration(500);
                vp.start();
                break;
            case MotionEvent.ACTION_UP:
                ScaleAnimator vp1 = new ScaleAnimator(activity.airplaneIcon);
                vp1.setScale(1.0f);
                vp1.setDuration(500);
                vp1.start();
                try {
                    // If the settings screen cannot be started, the exception is caught and its
                    // stack trace printed, so the touch handler does not throw.
                    activity.startActivity(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Returning true consumes every event, so the view's own click handling never receives
        // them.
        return true;

    }
}
