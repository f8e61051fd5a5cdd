/*
 * Animation listener built from the settings activity, an image view and an animation, of which it
 * keeps only the animation; its start and repeat callbacks do nothing.
 */
package app.launcher;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.cyvalia.ioslauncher.iphone14luncher.SettingActivity;

public class FadeImageAnimationListener implements Animation.AnimationListener {
    public FadeImageAnimationListener(SettingActivity activity, ImageView imageView, Animation animation) {
        this.animation = animation;
    }

    public final Animation animation;


    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        throw null;
    }
}
