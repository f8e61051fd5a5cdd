/*
 * Page transformer that changes nothing, so pages keep the pager's plain slide.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class NoneTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
    }
}
