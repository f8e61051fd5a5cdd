/*
 * A list type whose elements are its own type, with no added members.
 */
package app.launcher;

import java.util.ArrayList;

public class ItemList extends ArrayList<ItemList> {
    public ItemList() {
    }
}
