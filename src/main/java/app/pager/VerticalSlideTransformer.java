/*
 * Moves only the page right of centre, with position above 0 up to 1, vertically by height ×
 * position. Direction 2 moves it down, direction 1 moves it up, and other values leave it. Every
 * other page just gets translationX reset.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalSlideTransformer implements ViewPager.PageTransformer {

    public int direction = 2;

    public VerticalSlideTransformer(int direction) {
        this.direction = direction;
    }

    @Override
    public void transformPage(View view, float position) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (position <= 0.0f || !(position <= 1.0f)) {
            view.setTranslationX(0.0f);
            return;
        }
        int direction = this.direction;
        if (direction == 1) {
            position = -position;
        } else if (direction != 2) {
            return;
        }
        view.setTranslationY(height * position);
    }
}
