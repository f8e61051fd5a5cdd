/*
 * Gives Gson the ArrayList<String> type needed to decode the hidden-package JSON.
 */
package app.launcher;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class HiddenAppsTypeToken extends TypeToken<ArrayList<String>> {
	public HiddenAppsTypeToken(HiddenAppsAdapter adapter) {}
}
