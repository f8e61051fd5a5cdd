package ads;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

/** Stand-in for the ad SDK's banner view, as the hide/unhide screen names it. */
public class BannerAdView extends BaseAdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
