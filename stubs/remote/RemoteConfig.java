package remote;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Realtime Database (not reachable here). It serves each node from local JSON
 * that a run or a test supplies with getReference(path).setValue(json).
 */
public class RemoteConfig {
    public static final RemoteConfig instance = new RemoteConfig();

    public final Map<String, k6.l_2> references = new HashMap<>();

    public static RemoteConfig getInstance() {
        return instance;
    }

    public k6.l_2 getReference(String path) {
        k6.l_2 reference = references.get(path);
        if (reference == null) {
            reference = new k6.l_2(path);
            references.put(path, reference);
        }
        return reference;
    }
}
