/*
 * Swings pages about the vertical axis by angle × position degrees. Pages at or left of centre
 * hinge on their right edge, and pages right of centre hinge on their left edge. Pages past
 * position 1 get rotationY reset to 0.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RotateYTransformer implements ViewPager.PageTransformer {

    public float angle = 45.0f;

    public RotateYTransformer(float angle) {
        this.angle = angle;
    }

    @Override
    public void transformPage(View view, float position) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (position <= 0.0f) {
            view.setPivotX(width);
        } else {
            if (!(position <= 1.0f)) {
                view.setRotationY(0.0f);
                return;
            }
            view.setPivotX(0.0f);
        }
        view.setPivotY(height / 2);
        view.setRotationY(this.angle * position);
    }
}
