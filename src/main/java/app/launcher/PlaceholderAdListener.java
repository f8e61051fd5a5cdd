package app.launcher;

import com.google.android.gms.ads.AdListener;

/**
 * Relies on AdListener's default callbacks for the launcher page's native ad. The adapter
 * argument is not kept.
 */
public class PlaceholderAdListener extends AdListener {
    public PlaceholderAdListener(PageAdapter adapter) {
    }
}
