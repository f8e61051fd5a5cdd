package app.tasks;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): the file kind of a cached download */
public class CacheKey {
    public static final CacheKey JSON = new CacheKey(".json");
    public static final CacheKey ZIP = new CacheKey(".zip");

    public final String kind;

    public CacheKey(String kind) {
        this.kind = kind;
    }
}
