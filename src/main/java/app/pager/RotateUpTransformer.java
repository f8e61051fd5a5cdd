/*
 * Tilts each page about its top centre by -20 degrees per unit of position, opposite to the
 * bottom-pivot tilt.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RotateUpTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        view.setPivotX(view.getWidth() / 2.0f);
        view.setPivotY(0.0f);
        view.setRotation(position * (-20.0f));
    }
}
