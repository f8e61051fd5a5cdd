/*
 * Gives Gson the full element type through a subclass; the constructor accepts the main activity
 * and stores nothing.
 */
package app.launcher;

import com.google.gson.reflect.TypeToken;
import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;

import java.util.ArrayList;

// Captures the generic type ArrayList<String>.
public class StringListLoader extends TypeToken<ArrayList<String>> {
    public StringListLoader(New_iLauncher_MainActivity activity) {

    }
}
