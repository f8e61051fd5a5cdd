package anim;

import android.view.View;

/**
 * Scales a view to a factor over a duration; the control-center buttons use it for press feedback.
 */
public class ScaleAnimator {
    public final View view;
    public float scale = 1.0f;
    public long duration;

    public ScaleAnimator(View view) {
        this.view = view;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void start() {
        view.animate().scaleX(scale).scaleY(scale).setDuration(duration).start();
    }
}
