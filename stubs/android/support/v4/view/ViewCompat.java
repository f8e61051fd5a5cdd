package android.support.v4.view;

import android.view.View;

/** The old support library's View helpers for the sliding-panel library: platform calls. */
public class ViewCompat {
    public static boolean canScrollHorizontally(View view, int direction) { return view.canScrollHorizontally(direction); }
    public static boolean canScrollVertically(View view, int direction) { return view.canScrollVertically(direction); }
    /**
     * Platform call with no API-level check, unlike the support library.
     */
    public static void postInvalidateOnAnimation(View view) { view.postInvalidateOnAnimation(); }
    public static void setTranslationY(View view, float value) { view.setTranslationY(value); }
}
