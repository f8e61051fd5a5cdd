package app.launcher;

import java.util.ArrayList;

public class StringListTypeToken extends d8.a_2<ArrayList<String>> {

    /**
     * Carries the ArrayList<String> type for JSON parsing. The adapter argument is unused.
     */
    public StringListTypeToken(AppLockAdapter adapter) {
    }
}
