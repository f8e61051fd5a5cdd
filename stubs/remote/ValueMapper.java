package remote;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/** Stand-in for the Realtime Database's value mapper: a node's value to a class, through Gson. */
public class ValueMapper {
    public static <T> T convertToClass(Object value, Class<T> type) {
        return new Gson().fromJson((JsonElement) value, type);
    }
}
