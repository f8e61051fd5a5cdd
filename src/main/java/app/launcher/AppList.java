/*
 * An ArrayList whose elements are AppList instances; it adds no members of its own.
 */
package app.launcher;

import java.util.ArrayList;

public class AppList extends ArrayList<AppList> {
}
