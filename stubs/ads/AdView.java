package ads;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

/** Stand-in for the ad SDK's banner view. */
public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
