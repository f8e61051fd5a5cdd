/*
 * Runs once after the first global layout pass of the given layout: it unregisters itself and does
 * nothing else. The activity argument is not stored.
 */
package app.launcher;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.cyvalia.ioslauncher.iphone14luncher.SetWallpepar_Activity;

// Layout listener
public class WallpaperLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RelativeLayout layout;

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver observer = layout.getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(this);
    }

    public WallpaperLayoutListener(SetWallpepar_Activity activity, RelativeLayout layout) {
        this.layout = layout;
    }
}
