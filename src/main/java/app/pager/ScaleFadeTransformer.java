/*
 * Shrinks pages toward 85% as they move off centre and, when fade is set, dims them toward half
 * alpha. Pages more than one position away are hidden.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleFadeTransformer implements ViewPager.PageTransformer {

    public boolean fade = true;

    public ScaleFadeTransformer(boolean fade) {
        this.fade = fade;
    }

    @Override
    public void transformPage(View view, float position) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (position < -1.0f || !(position <= 1.0f)) {
            view.setAlpha(0.0f);
            return;
        }
        float minScale = 0.85f;
        // Scale stops at 0.85 once |position| reaches 0.15, so position 0.5 still gives 0.85.
        float scale = Math.max(minScale, 1.0f - Math.abs(position));
        float pageWidth = width;
        float horizontalShrink = (1.0f - scale) * pageWidth;
        float pageHeight = height;
        float verticalShrink = (1.0f - scale) * pageHeight;
        float horizontalMargin = horizontalShrink / 2.0f;
        float verticalMargin = verticalShrink / 2.0f;
        // Left pages shift right and right pages shift left by half the horizontal shrink less a
        // quarter of the vertical shrink, pulling them toward centre.
        view.setTranslationX(position < 0.0f ? horizontalMargin - (verticalMargin / 2.0f) : (-horizontalMargin) + (verticalMargin / 2.0f));
        view.setScaleX(scale);
        view.setScaleY(scale);
        if (this.fade) {
            // Maps scale 0.85 to 1 onto alpha 0.5 to 1; scale 0.9 gives about 0.67.
            view.setAlpha((((scale - minScale) / (1.0f - minScale)) * 0.5f) + 0.5f);
        } else {
            // Without fading the page is fully shown again after lying off screen
            view.setAlpha(1.0f);
        }
    }
}
