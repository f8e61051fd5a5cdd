package app.launcher;

import anim.ScaleAnimator;
import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;
import com.cyvalia.ioslauncher.iphone14luncher.R;

// Mute button touch listener
public class MuteTouchListener implements View.OnTouchListener {
    public final New_iLauncher_MainActivity activity;

    public MuteTouchListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ScaleAnimator vp = new ScaleAnimator(activity.muteIcon);
                vp.setScale((activity.getResources().getDimension(R.dimen.control_center_margin) / activity.muteIcon.getWidth()) + 1.0f);
                vp.setDuration(500);
                vp.start();
                break;
            case MotionEvent.ACTION_UP:
                ScaleAnimator vp1 = new ScaleAnimator(activity.muteIcon);
                vp1.setScale(1.0f);
                vp1.setDuration(500);
                vp1.start();
                if (activity.audioManager == null) {
                    activity.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                }
                // Silent (0) turns back to normal (2); any other mode turns silent.
                if (activity.audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                    activity.audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                    activity.muteIcon.setImageResource(R.drawable.ic_silent);
                } else {
                    activity.audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                    activity.muteIcon.setImageResource(R.drawable.ic_silent_on);
                }
                break;
        }
        // Every event is consumed, so the view's click listeners never run.
        return true;
    }
}
