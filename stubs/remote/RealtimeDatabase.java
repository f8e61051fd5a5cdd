package remote;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Realtime Database (not reachable here). It serves each node from local JSON
 * that a run or a test supplies with getReference(path).setValue(json).
 */
public class RealtimeDatabase {
    public static final RealtimeDatabase instance = new RealtimeDatabase();

    public final Map<String, DatabaseReference> references = new HashMap<>();

    public static RealtimeDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        // Unlike FirebaseDatabase, the path is not validated.
        DatabaseReference reference = references.get(path);
        if (reference == null) {
            reference = new DatabaseReference(path);
            references.put(path, reference);
        }
        return reference;
    }
}
