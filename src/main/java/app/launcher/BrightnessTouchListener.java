/*
 * Animates the control-center brightness icon on press and, on release, toggles the system
 * brightness mode between automatic and manual. From Android M on, writing system settings needs
 * the write-settings permission. Without it, the release opens that permission screen for this
 * package instead of toggling. After each toggle the mode is read back, and the icon is set to the
 * auto or low drawable to match the stored value.
 */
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

// Brightness button touch listener
public class BrightnessTouchListener implements View.OnTouchListener {

    public final New_iLauncher_MainActivity activity;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ScaleAnimator vp = new ScaleAnimator(activity.brightnessIcon);
                // For example, a 12 px half margin on a 120 px icon gives a scale of 1.1. Before
                // layout the width is 0, and the float division then gives Infinity.
                vp.setScale((activity.getResources().getDimension(R.dimen.control_center_margin_half) / activity.brightnessIcon.getWidth()) + 1.0f);
                vp.setDuration(500);
                vp.start();
                break;
            case MotionEvent.ACTION_UP:
                ScaleAnimator vp1 = new ScaleAnimator(activity.brightnessIcon);
                vp1.setScale(1.0f);
                vp1.setDuration(500);
                vp1.start();
                int brightnessMode;
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // canWrite stays false until the user grants the write-settings permission
                        // on the screen opened below.
                        if (!Settings.System.canWrite(activity)) {
                            Intent myIntent1 = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
                            myIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(myIntent1);
                        } else {
                            // The default of 1 is the automatic mode, so a missing setting counts
                            // as automatic and is flipped to manual.
                            brightnessMode = android.provider.Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
                            // Any value other than automatic, including manual, is switched to
                            // automatic, and automatic is switched to manual.
                            android.provider.Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, brightnessMode != Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                            // Reading the mode back makes the icon follow what the system actually
                            // stored, rather than the value just requested.
                            brightnessMode = android.provider.Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
                            if (brightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                                activity.brightnessIcon.setImageResource(R.drawable.ic_brightness_auto_white_48dp);
                            } else {
                                activity.brightnessIcon.setImageResource(R.drawable.ic_brightness_low_white_48dp);
                            }
                        }
                    } else {
                        // Before Android M there is no runtime permission check, so the same
                        // toggle runs directly. Any exception from the write is caught below and
                        // printed.
                        brightnessMode = android.provider.Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
                        android.provider.Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, brightnessMode != Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                        brightnessMode = android.provider.Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
                        if (brightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                            activity.brightnessIcon.setImageResource(R.drawable.ic_brightness_auto_white_48dp);
                        } else {
                            activity.brightnessIcon.setImageResource(R.drawable.ic_brightness_low_white_48dp);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Returning true consumes all events, so no click listener on the view runs.
        return true;

    }

    public BrightnessTouchListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }
}
