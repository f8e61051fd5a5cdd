/*
 * A floating-widget button that hides the popup and then opens Messenger through its package
 * launch intent.
 */
package app.launcher;

import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_FloatingWidgetService;

public class MessengerClickListener implements View.OnClickListener {
    public final New_iLauncher_FloatingWidgetService service;

    public MessengerClickListener(New_iLauncher_FloatingWidgetService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        this.service.hidePopup();
        try {
            // getLaunchIntentForPackage returns null when Messenger isn't installed. That failure
            // is caught and printed after the popup has already been hidden.
            this.service.startActivity(this.service.getPackageManager().getLaunchIntentForPackage("com.facebook.orca"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
