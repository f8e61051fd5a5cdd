/*
 * A Picasso load callback that reveals a layout and its text and hides the progress bar when an
 * image request finishes. onSuccess and onError set the same three visibilities, so the screen
 * looks the same either way. The activity argument is not stored.
 */
package app.launcher;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvalia.ioslauncher.iphone14luncher.SettingActivity;

import com.squareup.picasso.Callback;

public class LoadingCallback implements Callback {
    public final RelativeLayout layout;
    public final ProgressBar progressBar;
    public final TextView textView;

    public LoadingCallback(SettingActivity activity, RelativeLayout layout, ProgressBar progressBar, TextView textView) {
        this.layout = layout;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    @Override
    public void onSuccess() {
        // Only asks the runtime for a collection after a successful load; it does not change what
        // is shown.
        System.gc();
        this.layout.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the bar's space in the layout, unlike GONE.
        this.progressBar.setVisibility(View.INVISIBLE);
        this.textView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the spinner and shows the content and its text without the image.
     */
    @Override
    public void onError(Exception e) {
        this.layout.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.INVISIBLE);
        this.textView.setVisibility(View.VISIBLE);
    }

}
