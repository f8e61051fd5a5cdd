package config;

import android.content.ContentResolver;
import android.net.Uri;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): reads configuration key/value rows from a content provider */
public class ContentConfigLoader {
    public static final String[] PROJECTION = {"key", "value"};

    public final ContentResolver resolver;
    public final Uri uri;

    public ContentConfigLoader(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
