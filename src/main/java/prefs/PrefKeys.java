package prefs;

/**
 * Names and defaults of the int settings kept in the "shared_file" preferences.
 */
public class PrefKeys {
    public static String keyName(int key) {
        // Key 3 is stored as "key_3".
        return "key_" + key;
    }

    public static int defaultValue(int key) {
        // Every key defaults to 0.
        return 0;
    }
}
