package app.launcher;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<String> readable by reflection; the adapter argument is unused.
 */
public class StringListTypeToken2 extends d8.a_2<ArrayList<String>> {
	public StringListTypeToken2(HiddenAppsAdapter adapter) {}
}
