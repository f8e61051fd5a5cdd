/*
 * Picasso callback for a wallpaper load. Both success and error reveal the layout and the message
 * and hide the progress bar. On success it first asks the runtime for a garbage collection.
 */
package app.launcher;

import android.view.View;
import com.squareup.picasso.Callback;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvalia.ioslauncher.iphone14luncher.SetWallpepar_Activity;

public class WallpaperLoadCallback implements Callback {

    public final RelativeLayout layout;
    public final ProgressBar progressBar;
    public final TextView messageView;

    @Override
    public void onSuccess() {
        // System.gc is only a hint to the runtime to reclaim memory after the image is decoded.
        System.gc();
        layout.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the progress bar's space in the layout, unlike GONE.
        progressBar.setVisibility(View.INVISIBLE);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
        // The spinner stops and the layout and message show without the image
        layout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        messageView.setVisibility(View.VISIBLE);
    }

    public WallpaperLoadCallback(SetWallpepar_Activity activity, RelativeLayout layout, ProgressBar progressBar, TextView messageView) {
        this.layout = layout;
        this.progressBar = progressBar;
        this.messageView = messageView;
    }
}
