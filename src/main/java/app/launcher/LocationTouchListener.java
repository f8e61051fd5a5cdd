/*
 * Gives the control-center location icon a press animation and opens the system location-source
 * settings in a new task on release. A press scales the icon up over 500 ms by the margin relative
 * to its width, and a release returns it to scale 1.
 */
package app.launcher;

import anim.ScaleAnimator;

import android.content.Intent;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;
import com.cyvalia.ioslauncher.iphone14luncher.R;

// Location button touch listener
public class LocationTouchListener implements View.OnTouchListener {

    public final New_iLauncher_MainActivity activity;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ScaleAnimator vp = new ScaleAnimator(activity.locationIcon);
                vp.setScale((activity.getResources().getDimension(R.dimen.control_center_margin) / activity.locationIcon.getWidth()) + 1.0f);
                vp.setDuration(500);
                vp.start();
                break;
            case MotionEvent.ACTION_UP:
                ScaleAnimator vp1 = new ScaleAnimator(activity.locationIcon);
                vp1.setScale(1.0f);
                vp1.setDuration(500);
                vp1.start();
                // The launch is not wrapped in a try block, so an ActivityNotFoundException would
                // propagate out of onTouch.
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
        // Returning true consumes all events, so no click listener on the view runs.
        return true;

    }

    public LocationTouchListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }
}
