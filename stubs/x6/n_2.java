package x6;

import com.google.gson.JsonElement;

/** Stand-in for a Realtime Database node holding its value. */
public class n_2 {
    public final JsonElement value;

    public n_2(JsonElement value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
