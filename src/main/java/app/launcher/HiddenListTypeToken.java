/*
 * Lets Gson decode the stored hidden-package JSON as an ArrayList<String>.
 */
package app.launcher;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class HiddenListTypeToken extends TypeToken<ArrayList<String>> {
	public HiddenListTypeToken(VisibleAppsAdapter adapter) {}
}
