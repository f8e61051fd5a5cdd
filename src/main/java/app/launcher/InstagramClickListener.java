/*
 * A floating-widget button that hides the popup and opens the Instagram site URL in the Instagram
 * app. When that app is missing, the same URL goes to any handler.
 */
package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_FloatingWidgetService;

public class InstagramClickListener implements View.OnClickListener {
    public final New_iLauncher_FloatingWidgetService service;

    public InstagramClickListener(New_iLauncher_FloatingWidgetService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        this.service.hidePopup();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://instagram.com/"));
        intent.setPackage("com.instagram.android");
        try {
            this.service.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback start is outside the try, so its failure propagates to the caller.
            this.service.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://instagram.com/")));
        }
    }
}
