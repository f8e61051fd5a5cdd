package cache;

import android.content.Context;

import app.tasks.CacheDirProvider;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): gives a context's cache folder */
public class ContextCacheProvider implements CacheDirProvider {
    public final Context context;

    public ContextCacheProvider(Context context) {
        this.context = context;
    }
}
