package launcher;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

/**
 * Starts the shake again each time it ends, so the view keeps shaking while it is on screen.
 */
public class ShakeAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final Animation animation;

    public ShakeAnimationListener(Activity activity, View view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Restarts the animation given to the constructor, not the one that ended; the loop runs
        // until this listener is removed.
        view.startAnimation(this.animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
