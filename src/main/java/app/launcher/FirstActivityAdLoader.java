/*
 * Ad listener with no overridden callbacks, whose constructor takes the first activity and stores
 * nothing.
 */
package app.launcher;

import com.google.android.gms.ads.AdListener;
import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_First_Activity;

public class FirstActivityAdLoader extends AdListener {
    public FirstActivityAdLoader(New_iLauncher_First_Activity activity) {

    }
}
