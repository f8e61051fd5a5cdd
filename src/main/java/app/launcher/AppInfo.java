/*
 * Holds one app's icon, package name, label and numeric type; only the label has a getter.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class AppInfo extends ArrayList<AppInfo>{
   public Drawable icon;
    public int type;
   public String packageName;
   public String label;
   public String getLabel(){
      return this.label;
   }
}
