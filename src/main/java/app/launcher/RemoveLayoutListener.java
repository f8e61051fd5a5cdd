/*
 * A one-shot global layout listener that unregisters itself on the first layout pass and does
 * nothing else; the activity argument is not kept.
 */
package app.launcher;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.cyvalia.ioslauncher.iphone14luncher.SettingActivity;

public class RemoveLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RelativeLayout layout;

    public RemoveLayoutListener(SettingActivity activity, RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // Removal uses the layout's own observer, so the listener must have been registered there.
        this.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
