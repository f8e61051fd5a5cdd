/*
 * A floating-widget button that hides the popup and then starts the activity that resolves the
 * image-capture intent, by its explicit component as a MAIN/LAUNCHER entry. Any failure, including
 * no camera app, is printed rather than thrown.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_FloatingWidgetService;

public class CameraLaunchClickListener implements View.OnClickListener {
    public final New_iLauncher_FloatingWidgetService service;

    public CameraLaunchClickListener(New_iLauncher_FloatingWidgetService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        try {
            // The popup is hidden before resolving, so it stays hidden even when no camera app is
            // found.
            this.service.hidePopup();
            // Returns null when nothing handles image capture; the null dereference on the next
            // line is caught below.
            ResolveInfo resolveActivity = this.service.getPackageManager().resolveActivity(intent, 0);
            Intent intent2 = new Intent();
            intent2.setComponent(new ComponentName(resolveActivity.activityInfo.packageName, resolveActivity.activityInfo.name));
            intent2.setAction("android.intent.action.MAIN");
            intent2.addCategory("android.intent.category.LAUNCHER");
            this.service.startActivity(intent2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
