package remote;

import com.google.gson.JsonElement;

/** Stand-in for a Realtime Database node holding its value. */
public class Node {
    public final JsonElement value;

    public Node(JsonElement value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
