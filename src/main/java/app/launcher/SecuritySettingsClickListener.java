package app.launcher;

import android.content.Intent;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_FloatingWidgetService;

public class SecuritySettingsClickListener implements View.OnClickListener {
    public final New_iLauncher_FloatingWidgetService service;

    public SecuritySettingsClickListener(New_iLauncher_FloatingWidgetService service) {
        this.service = service;
    }

    /**
     * Hides the popup first. If security settings can't be opened, falls back to the main Settings
     * screen with FLAG_ACTIVITY_NEW_TASK.
     */
    @Override
    public void onClick(View v) {
        this.service.hidePopup();
        try {
            this.service.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
        } catch (Exception e) {
            Intent intent = new Intent("android.settings.SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.service.startActivity(intent);
        }
    }
}
