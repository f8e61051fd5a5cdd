package app.launcher;

import java.util.ArrayList;

/**
 * The subclass keeps ArrayList<String> visible to reflection; adapter is ignored.
 */
public class HiddenListTypeToken extends d8.a_2<ArrayList<String>> {
	public HiddenListTypeToken(AppLockListAdapter adapter) {}
}
