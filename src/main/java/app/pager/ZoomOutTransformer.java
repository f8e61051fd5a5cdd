/*
 * Shrinks pages about their centre as they move away, to position + 1 on the left and 1 - position
 * on the right. Their translation cancels the pager's slide, so they shrink in place. Pages at or
 * beyond one position get translationX reset.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (position < -1.0f) {
            view.setTranslationX(0.0f);
            return;
        }
        if (position < 0.0f) {
            float scale = position + 1.0f;
            view.setPivotX(width / 2);
            view.setPivotY(height / 2);
            view.setScaleY(scale);
            view.setScaleX(scale);
            // Position -0.25 gives scale 0.75 and translationX of 0.25 × width.
            view.setTranslationX((-position) * width);
            return;
        }
        if (!(position < 1.0f)) {
            view.setTranslationX(0.0f);
            return;
        }
        float scale = 1.0f - position;
        view.setPivotX(width / 2);
        view.setPivotY(height / 2);
        view.setScaleY(scale);
        view.setScaleX(scale);
        view.setTranslationX((-width) * position);
    }
}
