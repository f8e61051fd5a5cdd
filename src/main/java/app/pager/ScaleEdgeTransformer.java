/*
 * Shrinks pages as they leave the centre. A left page scales to position + 1 about its left edge,
 * and a right page scales to 1 - position about its right edge, both centred vertically. For
 * example, position -0.25 gives scale 0.75.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleEdgeTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (position < 0.0f) {
            view.setPivotX(0.0f);
            view.setPivotY(height / 2);
            float scale = position + 1.0f;
            view.setScaleX(scale);
            view.setScaleY(scale);
            return;
        }
        if (position <= 1.0f) {
            float scale = 1.0f - position;
            view.setPivotX(width);
            view.setPivotY(height / 2);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
