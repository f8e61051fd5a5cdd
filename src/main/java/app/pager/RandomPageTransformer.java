/*
 * Picks one of fifteen page animations once, when the transformer is built, and forwards every
 * transformPage call to it. As a result, all pages driven by one instance share the same animation
 * until a new instance is made.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.Random;

public class RandomPageTransformer implements ViewPager.PageTransformer {
    public ViewPager.PageTransformer delegate = new NoneTransformer();

    // Picks one of the available page animations at random
    public RandomPageTransformer() {
        this.delegate = new NoneTransformer();
        // nextInt(15) yields 0 to 14, each about a one-in-fifteen chance. Cases 0 and 1 slide
        // vertically in opposite directions, 4 to 6 swing by 45, 60 or 90 degrees, 7 and 8 use the
        // two cube pivots, and 9 and 10 scale with and without fading.
        switch (new Random().nextInt(15)) {
            case 0:
                this.delegate = new VerticalSlideTransformer(1);
                return;
            case 1:
                this.delegate = new VerticalSlideTransformer(2);
                return;
            case 2:
                this.delegate = new NoneTransformer();
                return;
            case 3:
                this.delegate = new ScaleEdgeTransformer();
                return;
            case 4:
                this.delegate = new RotateYTransformer(45.0f);
                return;
            case 5:
                this.delegate = new RotateYTransformer(60.0f);
                return;
            case 6:
                this.delegate = new RotateYTransformer(90.0f);
                return;
            case 7:
                this.delegate = new CubeTransformer(0);
                return;
            case 8:
                this.delegate = new CubeTransformer(1);
                return;
            case 9:
                this.delegate = new ScaleFadeTransformer(true);
                return;
            case 10:
                this.delegate = new ScaleFadeTransformer(false);
                return;
            case 11:
                this.delegate = new FadeTransformer();
                return;
            case 12:
                this.delegate = new RotateDownTransformer();
                return;
            case 13:
                this.delegate = new RotateUpTransformer();
                return;
            case 14:
                this.delegate = new ZoomOutTransformer();
                return;
            default:
                return;
        }
    }

    @Override
    public void transformPage(View view, float position) {
        // The delegate is fixed after construction, so each call uses the same animation.
        this.delegate.transformPage(view, position);
    }
}
