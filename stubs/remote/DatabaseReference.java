package remote;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Realtime Database reference. Its listeners get the node's data as
 * the server would send it: once when added, and again on each change.
 */
public class DatabaseReference {
    public final Path path;
    public final List<ValueEventListener> listeners = new ArrayList<>();
    public String json;

    public DatabaseReference(String path) {
        this.path = new Path(path);
    }

    public void addValueListener(ValueEventListener listener) {
        listeners.add(listener);
        if (json != null) {
            deliver(listener);
        }
    }

    public void removeValueListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    public void setValue(String json) {
        this.json = json;
        for (ValueEventListener listener : new ArrayList<>(listeners)) {
            deliver(listener);
        }
    }

    public void deliver(ValueEventListener listener) {
        JsonObject node;
        try {
            JsonElement element = JsonParser.parseString(json);
            node = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            // Unparsable JSON reaches the listener as onCancelled in this stub, while the real
            // database cancels a listener only for server-side failures such as a denied
            // permission.
            listener.onCancelled(new DatabaseError("Failed to parse node data: " + e.getMessage()));
            return;
        }
        List<NamedNode> children = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : node.entrySet()) {
            children.add(new NamedNode(new ChildKey(entry.getKey()), new Node(entry.getValue())));
        }
        listener.onDataChange(new DataSnapshot(children, this));
    }
}
