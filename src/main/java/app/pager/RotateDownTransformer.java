/*
 * Tilts each page about its bottom centre by 20 degrees per unit of position, so position -1 leans
 * -20 degrees.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RotateDownTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        float width = view.getWidth();
        float height = view.getHeight();
        view.setPivotX(width / 2.0f);
        view.setPivotY(height);
        view.setRotation(position * 20.0f);
    }
}
