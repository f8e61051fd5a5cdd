/*
 * On a holder's first layout pass, stores the image container's measured width in the shared
 * static SplashAdAdapter.iconSize. It then has the adapter apply that size to the holder.
 */
package app.launcher;

import android.view.ViewTreeObserver;

public class ViewWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SplashAdAdapter adapter;
    public final SplashAdAdapter.SplashAdViewHolder holder;

    public ViewWidthListener(SplashAdAdapter adapter, SplashAdAdapter.SplashAdViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        // Unregisters first so the measure-and-bind runs only once per registration.
        this.holder.imageContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The measured width is valid only after layout, which is why this runs in a layout
        // callback.
        SplashAdAdapter.iconSize = this.holder.imageContainer.getMeasuredWidth();
        this.adapter.bindImageSize(this.holder);
    }
}
