/*
 * Fills the first activity's native ad slot each time a native ad finishes loading. It destroys
 * the ad the activity already holds and stores the new one. It then inflates a fresh ad layout and
 * registers each asset view with the NativeAdView. Each view is filled or hidden depending on
 * whether the ad supplies that asset. Finally the ad is bound and the view is swapped into the
 * placeholder frame.
 */
package app.launcher;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_First_Activity;
import com.cyvalia.ioslauncher.iphone14luncher.R;

import java.util.Objects;

import app.view.state.NativeAdImpl;

public class NativeAdRenderer implements NativeAd.OnNativeAdLoadedListener {
    public final New_iLauncher_First_Activity activity;

    public NativeAdRenderer(New_iLauncher_First_Activity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The old ad is destroyed before it is replaced, so adHolder then refers only to the ad
        // being shown.
        NativeAd previousAd = this.activity.adHolder;
        if (previousAd != null) {
            previousAd.destroy();
        }
        this.activity.adHolder = nativeAd;
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with a null parent because the view is added to the frame by hand at the end.
        NativeAdView adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_helper, null);
        // Asset views are registered before setNativeAd so the SDK can tie impressions and clicks
        // to them.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // requireNonNull makes an ad without media content fail here with a NullPointerException
        // rather than inside the media view.
        adView.getMediaView().setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));
        // Missing text assets use INVISIBLE rather than GONE, so the layout keeps their space and
        // the other views stay where they are.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The cast throws ClassCastException unless the ad is a NativeAdImpl. A missing icon uses
        // GONE, unlike the text assets, so its space collapses.
        NativeAdImpl gmsAd = (NativeAdImpl) nativeAd;
        if (gmsAd.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(gmsAd.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is bound only after every asset is filled. The frame is cleared before the new
        // view is added, so the placeholder holds a single ad view.
        adView.setNativeAd(nativeAd);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
