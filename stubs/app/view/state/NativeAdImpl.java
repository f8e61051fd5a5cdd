package app.view.state;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the ad SDK's native ad implementation: plain asset fields. */
public class NativeAdImpl extends NativeAd {
    public static class Icon {
        public Drawable drawable;
    }

    public String headline, body, callToAction, price, store, advertiser;
    public Double starRating;
    public MediaContent mediaContent;
    public Icon icon;

    @Override public String getHeadline() { return headline; }
    @Override public String getBody() { return body; }
    @Override public String getCallToAction() { return callToAction; }
    @Override public String getPrice() { return price; }
    @Override public String getStore() { return store; }
    @Override public Double getStarRating() { return starRating; }
    @Override public String getAdvertiser() { return advertiser; }
    @Override public MediaContent getMediaContent() { return mediaContent; }

    /**
     * Empty here, whereas the ad SDK's native ad frees its resources on destroy.
     */
    @Override
    public void destroy() {
    }
}
