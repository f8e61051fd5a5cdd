/*
 * Handles a press and release on the camera icon. A press scales the icon up. The release scales
 * it back, hides the controls layout with a slide-down animation and, if the device reports a
 * camera, opens an image-capture activity in a new task. Moves and other actions change nothing
 * but are still consumed.
 */
package app.launcher;

import android.content.Intent;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;
import com.cyvalia.ioslauncher.iphone14luncher.R;

import anim.ScaleAnimator;

public class CameraLaunchTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public CameraLaunchTouchListener(New_iLauncher_MainActivity main) {
        this.activity = main;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                ScaleAnimator animator = new ScaleAnimator(this.activity.cameraIcon);
                animator.setScale(1.0f);
                animator.setDuration(500);
                animator.start();
                Animation slide_down = AnimationUtils.loadAnimation(this.activity, R.anim.slide_down);
                // The controls are hidden before the camera is opened, so they close whether or
                // not the capture activity starts.
                this.activity.controlsLayout.setVisibility(View.GONE);
                this.activity.controlsLayout.startAnimation(slide_down);
                // Open the camera app when the device has a camera.
                try {
                    if (this.activity.getPackageManager().hasSystemFeature("android.hardware.camera")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ContextCompat.checkSelfPermission(this.activity, "android.permission.CAMERA");
                        }
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // NEW_TASK lets the capture screen start in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ScaleAnimator animator2 = new ScaleAnimator(this.activity.cameraIcon);
            // Uses the same grow formula as the sliders, but relative to width; for example, a 20
            // px margin-half on an 80 px icon gives 20 / 80 + 1 = 1.25.
            animator2.setScale((this.activity.getResources().getDimension(R.dimen.control_center_margin_half) / ((float)this.activity.cameraIcon.getWidth())) + 1.0f);
            animator2.setDuration(500);
            animator2.start();
        }
        return true;
    }
}
