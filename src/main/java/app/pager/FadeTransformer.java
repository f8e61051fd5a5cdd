/*
 * Fades the page coming in from the right as it shrinks toward half size in place. The left page
 * slides out unchanged, and pages beyond one position are hidden.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FadeTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        int width = view.getWidth();
        view.getHeight();
        if (position < -1.0f || !(position <= 1.0f)) {
            view.setAlpha(0.0f);
            return;
        }
        // The left page, from -1 to 0, slides out as it is: fully shown, unmoved and unscaled.
        if (position < 0.0f) {
            view.setAlpha(1.0f);
            view.setTranslationX(0.0f);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
            return;
        }
        if (position <= 1.0f) {
            // Position 0.5 gives alpha 0.5, scale 0.75, and translation -0.5 × width, which
            // cancels the slide.
            view.setAlpha(1.0f - position);
            view.setTranslationX((-width) * position);
            float scale = ((1.0f - Math.abs(position)) * 0.5f) + 0.5f;
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
