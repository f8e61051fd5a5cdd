/*
 * Captures ArrayList<String> as a runtime type so that Gson can rebuild the stored list of names.
 */
package app.launcher;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StringListTypeToken extends TypeToken<ArrayList<String>> {

    public StringListTypeToken(AppLockAdapter adapter) {
    }
}
