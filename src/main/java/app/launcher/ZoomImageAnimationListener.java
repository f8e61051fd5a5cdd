/*
 * Animation listener built from the settings activity, an image view and a zoom animation, of
 * which it keeps only the animation; its start and repeat callbacks do nothing.
 */
package app.launcher;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.cyvalia.ioslauncher.iphone14luncher.SettingActivity;

public class ZoomImageAnimationListener implements Animation.AnimationListener {
    public ZoomImageAnimationListener(SettingActivity activity, final ImageView imageView, final Animation zoomimage) {
        this.zoomimage = zoomimage;
    }

    public final Animation zoomimage;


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
