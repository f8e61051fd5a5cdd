/*
 * Opens one private preferences file lazily and reads int settings whose key names and defaults
 * come from PrefKeys.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PrefKeys;

public class PrefsHelper {
    public static SharedPreferences preferences;

    public static void initPreferences(Context context) {
        // Later calls keep the first instance. getStoredValue throws if this has never run.
        if (preferences == null) {
            preferences = context.getSharedPreferences("shared_file", Context.MODE_PRIVATE);
        }
    }

    public static int getStoredValue(int key) {

        return preferences.getInt(PrefKeys.keyName(key), PrefKeys.defaultValue(key));
    }
}
