/*
 * A floating-widget button that collapses the popup back to the assistive-touch icon. It brings
 * the main activity forward unless that activity reports itself as already in the foreground. A
 * failed start is printed.
 */
package app.launcher;

import android.content.Intent;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_FloatingWidgetService;
import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;

public class WidgetOpenClickListener implements View.OnClickListener {
    public final New_iLauncher_FloatingWidgetService service;
    public WidgetOpenClickListener(New_iLauncher_FloatingWidgetService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
       this.service.popup.setVisibility(View.GONE);
        New_iLauncher_FloatingWidgetService.assistiveTouch.setVisibility(View.VISIBLE);
        // isForeground is a static flag on the main activity, read here at click time.
        if (!New_iLauncher_MainActivity.isForeground) {
            try {
                Intent dialogIntent = new Intent(this.service, New_iLauncher_MainActivity.class);
                // SINGLE_TOP with REORDER_TO_FRONT moves an existing instance to the front instead
                // of stacking a new one.
                dialogIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.service.startActivity(dialogIntent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
