package collection;

import androidx.collection.ArrayMap;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a small map, handing on to androidx's ArrayMap */
public class CompactMap<K, V> extends ArrayMap<K, V> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
