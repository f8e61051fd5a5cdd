package app.launcher;

import android.content.Intent;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;
import com.cyvalia.ioslauncher.iphone14luncher.R;

import anim.ScaleAnimator;

/**
 * Pressing grows the camera icon. Releasing shrinks it, hides the controls with a slide-down, and
 * opens still-image capture.
 */
public class CameraLaunchTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public CameraLaunchTouchListener(New_iLauncher_MainActivity main) {
        this.activity = main;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action != 0) {
            if (action == 1) {
                ImageView imageView = this.activity.cameraIcon;
                ScaleAnimator animator = new ScaleAnimator(imageView);
                animator.setScale(1.0f);
                animator.setDuration(500);
                animator.start();
                New_iLauncher_MainActivity main = this.activity;
                Animation slide_down = AnimationUtils.loadAnimation(main, R.anim.slide_down);
                this.activity.controlsLayout.setVisibility(View.GONE);
                this.activity.controlsLayout.startAnimation(slide_down);
                // Open the camera app when the device has a camera.
                try {
                    if (main.getPackageManager().hasSystemFeature("android.hardware.camera")) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            ContextCompat.checkSelfPermission(main, "android.permission.CAMERA");
                        }
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        //
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        main.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ImageView imageView2 = this.activity.cameraIcon;
            ScaleAnimator animator2 = new ScaleAnimator(imageView2);
            // The scale is based on the icon's width. A half margin of 8 px on an 80 px icon gives
            // 1.1.
            animator2.setScale((this.activity.getResources().getDimension(R.dimen.control_center_margin_half) / ((float)this.activity.cameraIcon.getWidth())) + 1.0f);
            animator2.setDuration(500);
            animator2.start();
        }
        return true;
    }
}
