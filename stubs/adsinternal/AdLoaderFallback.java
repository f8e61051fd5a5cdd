package adsinternal;

/** Stand-in for the ad SDK's fallback loader: a request through it loads nothing. */
public class AdLoaderFallback implements AdLoaderDelegate {
    public AdLoaderFallback(EmptyAdLoader loader) {
    }

    @Override
    public void loadAd(AdRequestParams request) {
    }
}
