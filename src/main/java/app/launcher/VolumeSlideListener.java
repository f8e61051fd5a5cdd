/*
 * Works the same way as the brightness slider, but for volume. A press scales the volume bar up
 * and turns off the sliding panel's touch, and a release undoes both. On every event the touch
 * position sets the filled view's height and a matching volume level. The AudioManager is fetched
 * on first use and cached on the activity.
 */
package app.launcher;

import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;
import com.cyvalia.ioslauncher.iphone14luncher.R;

import anim.ScaleAnimator;

public class VolumeSlideListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public VolumeSlideListener(New_iLauncher_MainActivity main) {
        this.activity = main;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                this.activity.slidingPanel.setTouchEnabled(true);
                ScaleAnimator animator = new ScaleAnimator(this.activity.volumeLayout);
                animator.setScale(1.0f);
                animator.setDuration(500);
                animator.start();
            }
        } else {
            this.activity.slidingPanel.setTouchEnabled(false);
            ScaleAnimator animator2 = new ScaleAnimator(this.activity.volumeLayout);
            // Uses the same grow factor as the brightness bar, relative to the volume bar's own
            // height.
            animator2.setScale((this.activity.getResources().getDimension(R.dimen.control_center_margin_half) / ((float)this.activity.volumeLayout.getHeight())) + 1.0f);
            animator2.setDuration(500);
            animator2.start();
        }
        try {
            float y = event.getY();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.activity.volumeSelectedView.getLayoutParams();
            if (y < 0.0f) {
                y = 0.0f;
            }
            // The volume bar is measured with brightnessLayoutHeight; both the clamp and the fill
            // fraction use it.
            int i = this.activity.brightnessLayoutHeight;
            if (y > ((float) i)) {
                y = (float) i;
            }
            // The fill grows from the bottom, as with brightness: with i = 400 and y = 100 the
            // fill is 300.
            layoutParams.height = i - ((int) y);
            this.activity.volumeSelectedView.setLayoutParams(layoutParams);
            if (this.activity.audioManager == null) {
                this.activity.audioManager = (AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE);
            }
            // Adjust the music stream while music plays, otherwise the system stream.
            if (this.activity.audioManager.isMusicActive()) {
                // The level is a fraction of the stream's maximum, truncated; a maximum of 15 at
                // 300 of 400 gives 11.25, which is set as 11. Passing 0 as flags shows no system
                // volume UI.
                this.activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (((float) this.activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) * ((float) layoutParams.height) / ((float)this.activity.brightnessLayoutHeight)), 0);
            } else {
                this.activity.audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, (int) (((float) this.activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)) * ((float) layoutParams.height) / ((float)this.activity.brightnessLayoutHeight)), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
