/*
 * A pager with exactly two pages. No views are inflated: each page is an existing child found by
 * id in the pager container, and destroyItem leaves it attached.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.cyvalia.ioslauncher.iphone14luncher.R;

public class WidgetPagerAdapter extends PagerAdapter {
    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Each page's key object is the view itself, so identity comparison matches them.
        return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        int viewId;
        if (position == 0) {
            viewId = R.id.WidgetsPart;
        } else if (position != 1) {
            // Positions above 1 would look up id 1, but getCount limits positions to 0 and 1.
            viewId = 1;
        } else {
            viewId = R.id.iphoneContent;
        }
        return viewGroup.findViewById(viewId);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
    }
}
