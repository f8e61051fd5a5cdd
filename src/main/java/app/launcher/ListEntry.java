/*
 * One row of AppListAdapter: entryType 1 uses text and imageUrl, and any other value uses title
 * and icon.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class ListEntry extends ArrayList<ListEntry> {
    public Drawable icon;
    public String imageUrl;
    public String title;
    public String extraInfo;
    public int entryType;
    public String url;
    public String text;
    public ListEntry() {
    }
}
