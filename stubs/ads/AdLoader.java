package ads;

import android.content.Context;

import adsinternal.AdLoaderDelegate;
import adsinternal.AdRequestParcelFactory;

/** Stand-in for the ad SDK's native ad loader: the built delegate and what it needs to load. */
public class AdLoader {
    public final Context context;
    public final AdLoaderDelegate delegate;
    public final AdRequestParcelFactory parcelFactory;

    public AdLoader(Context context, AdLoaderDelegate delegate, AdRequestParcelFactory parcelFactory) {
        this.context = context;
        this.delegate = delegate;
        this.parcelFactory = parcelFactory;
    }
}
