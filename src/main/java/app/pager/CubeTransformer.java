/*
 * Turns pages like the faces of a cube. A page within one position of centre rotates up to 90
 * degrees about a corner while its translation cancels the pager's slide. Pages further out get
 * their rotation reset and are hidden with alpha 0.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CubeTransformer implements ViewPager.PageTransformer {

    public int direction = 0;

    public CubeTransformer(int direction) {
        this.direction = direction;
    }

    @Override
    public void transformPage(View view, float position) {
        float width = view.getWidth();
        float height = view.getHeight();
        float visible = position >= -1.0f ? position <= 1.0f ? 1 : 0 : 0;
        if (visible != 0) {
            if (this.direction == 0) {
                view.setPivotX(0.0f);
                view.setPivotY(0.0f);
                // Example: position 0.5 gives -45 degrees about the top-left corner and
                // translationX of -0.5 × width.
                view.setRotation(90.0f * (-position));
                position = -position;
            } else {
                view.setPivotX(width);
                view.setPivotY(height);
                view.setRotation(90.0f * position);
                position = -position;
            }
            view.setTranslationX(position * width);
            view.setAlpha(1.0f);
            return;
        }
        view.setRotation(0.0f);
        view.setAlpha(0.0f);
    }
}
