package t6;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/** Stand-in for the Realtime Database's value mapper: a node's value to a class, through Gson. */
public class b_2 {
    public static <T> T b(Object value, Class<T> type) {
        return new Gson().fromJson((JsonElement) value, type);
    }
}
