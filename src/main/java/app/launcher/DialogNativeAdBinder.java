package app.launcher;

import android.app.Dialog;
import android.widget.FrameLayout;

import com.cyvalia.ioslauncher.iphone14luncher.R;
import com.cyvalia.ioslauncher.iphone14luncher.SplashHomeActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows the native ad loaded for the exit dialog in the dialog's ad placeholder.
 */
public class DialogNativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    public final SplashHomeActivity activity;
    public final Dialog dialog;

    public DialogNativeAdBinder(SplashHomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        FrameLayout placeholder = (FrameLayout) dialog.findViewById(R.id.fl_adplaceholder);
        placeholder.removeAllViews();
        placeholder.addView(NativeAdBinder.bind(activity.getLayoutInflater(), nativeAd));
    }
}
