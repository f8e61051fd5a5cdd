package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvalia.ioslauncher.iphone14luncher.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows the native ad loaded for the launcher's last page in that page's ad placeholder, and keeps
 * it in the adapter.
 */
public class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    public final PageAdapter adapter;
    public final View pageView;

    public NativeAdBinder(PageAdapter adapter, View pageView) {
        this.adapter = adapter;
        this.pageView = pageView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (adapter.adHolder != null) {
            adapter.adHolder.destroy();
        }
        adapter.adHolder = nativeAd;
        FrameLayout placeholder = (FrameLayout) pageView.findViewById(R.id.fl_adplaceholder);
        placeholder.removeAllViews();
        placeholder.addView(bind(LayoutInflater.from(adapter.activity), nativeAd));
    }

    /**
     * Inflates the native ad view with its headline and body, as the dialog's ad uses it too.
     */
    public static NativeAdView bind(LayoutInflater inflater, NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_helper, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        adView.setNativeAd(nativeAd);
        return adView;
    }
}
