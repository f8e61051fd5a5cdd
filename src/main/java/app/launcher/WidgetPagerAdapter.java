package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import com.cyvalia.ioslauncher.iphone14luncher.R;

/**
 * Two pages, each a view already inside the container, looked up by id rather than inflated.
 */
public class WidgetPagerAdapter extends j1.a_2 {
    @Override
    public int c() {
        return 2;
    }

    @Override
    public boolean e(View view, Object obj) {
        return view == obj;
    }

    @Override
    public Object d(ViewGroup viewGroup, int i) {
        int viewId;
        if (i == 0) {
            viewId = R.id.WidgetsPart;
        } else if (i != 1) {
            viewId = 1;
        } else {
            viewId = R.id.iphoneContent;
        }
        return viewGroup.findViewById(viewId);
    }

    /**
     * Nothing is removed, so both page views stay in the container.
     */
    @Override
    public void a(ViewGroup viewGroup, int i, Object obj) {
    }
}
