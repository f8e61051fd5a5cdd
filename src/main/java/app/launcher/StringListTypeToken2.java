package app.launcher;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<String> readable by reflection; the adapter argument is unused.
 */
public class StringListTypeToken2 extends TypeToken<ArrayList<String>> {
	public StringListTypeToken2(HiddenAppsAdapter adapter) {}
}
