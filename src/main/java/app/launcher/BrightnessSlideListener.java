/*
 * Turns touches on the brightness bar into a system screen-brightness level. On Android M and
 * newer it first checks the write-settings permission and, if that is missing, opens the settings
 * screen instead. A press scales the bar up and turns off the sliding panel's touch, and a release
 * undoes both. On every event the touch position sets the height of the filled view, and that
 * height is mapped to a 0–255 brightness value.
 */
package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;
import com.cyvalia.ioslauncher.iphone14luncher.R;

import anim.ScaleAnimator;

public class BrightnessSlideListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public BrightnessSlideListener(New_iLauncher_MainActivity main) {
        this.activity = main;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent event) {
        // Changing the brightness needs the write-settings permission; ask for it first.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this.activity)) {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + this.activity.getPackageName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(intent);
                // Returning false leaves the event unhandled and skips the brightness update
                // entirely.
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int action = event.getAction();
        // Moves skip both branches and only update the level below.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                this.activity.slidingPanel.setTouchEnabled(true);
                ScaleAnimator animator = new ScaleAnimator(this.activity.brightnessLayout);
                animator.setScale(1.0f);
                animator.setDuration(500);
                animator.start();
            }
        } else {
            // Panel touch is turned off here and back on at ACTION_UP, so it stays off only while
            // the finger is down.
            this.activity.slidingPanel.setTouchEnabled(false);
            ScaleAnimator animator2 = new ScaleAnimator(this.activity.brightnessLayout);
            // The bar grows by half the margin relative to its own height; for example, a 20 px
            // margin-half on a 400 px bar gives 20 / 400 + 1 = 1.05.
            animator2.setScale((this.activity.getResources().getDimension(R.dimen.control_center_margin_half) / ((float)this.activity.brightnessLayout.getHeight())) + 1.0f);
            animator2.setDuration(500);
            animator2.start();
        }
        try {
            Log.e("-------vvvvv", "onTouch try : ");
            // Y is relative to the bar's top and is clamped to the range 0 to
            // brightnessLayoutHeight, so a drag above or below the bar pins the level at full or
            // zero.
            float y = event.getY();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.activity.brightnessSelectedView.getLayoutParams();
            if (y < 0.0f) {
                Log.e("-------vvvvv", "onTouch if : ");
                y = 0.0f;
            }
            if (y > ((float)this.activity.brightnessLayoutHeight)) {
                y = this.activity.brightnessLayoutHeight;
                Log.e("-------vvvvv", "onTouch if2 : ");
            }
            // The fill grows from the bottom. For example, a 400 px bar touched at y = 100 gets a
            // 300 px fill.
            layoutParams.height = this.activity.brightnessLayoutHeight - ((int) y);
            Log.e("-------vvvvv", "onTouch layoutParams.height : " + layoutParams.height);
            Log.e("-------vvvvv", "onTouch (int) y : " + ((int) y));
            this.activity.brightnessSelectedView.setLayoutParams(layoutParams);
            // The fill fraction is scaled to 0–255 and truncated; 300 of 400 gives 191.25, which
            // is stored as 191.
            Settings.System.putInt(this.activity.getContentResolver(), "screen_brightness", (int) ((((float) layoutParams.height) * 255.0f) / ((float)this.activity.brightnessLayoutHeight)));
        } catch (Exception e) {
            Log.e("---vvh---", "onTouch unused2 : " + e);
        }
        return true;
    }
}
