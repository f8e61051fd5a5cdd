package k6;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Realtime Database reference (b = its path). Its listeners get the node's data as
 * the server would send it: once when added, and again on each change.
 */
public class l_2 {
    public final p6.h_2 b;
    public final List<n_2> listeners = new ArrayList<>();
    public String json;

    public l_2(String path) {
        this.b = new p6.h_2(path);
    }

    public void addValueListener(n_2 listener) {
        listeners.add(listener);
        if (json != null) {
            deliver(listener);
        }
    }

    public void removeValueListener(n_2 listener) {
        listeners.remove(listener);
    }

    public void setValue(String json) {
        this.json = json;
        for (n_2 listener : new ArrayList<>(listeners)) {
            deliver(listener);
        }
    }

    public void deliver(n_2 listener) {
        JsonObject node;
        try {
            JsonElement element = JsonParser.parseString(json);
            node = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            listener.b(new b_2("Failed to parse node data: " + e.getMessage()));
            return;
        }
        List<x6.m_2> children = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : node.entrySet()) {
            children.add(new x6.m_2(new x6.c_2(entry.getKey()), new x6.n_2(entry.getValue())));
        }
        listener.a(new a_2(children, this));
    }
}
