/*
 * Opens this app's store listing through a market URI. If no activity handles that URI, it opens
 * the same listing on the Play Store web page instead.
 */
package app.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.SplashHomeActivity;

public class RateAppClickListener implements View.OnClickListener {

    public final SplashHomeActivity activity;

    @Override
    public void onClick(View v) {
        Activity context = activity;
        try {
            // The id is the running package name, so the link follows whatever package the app is
            // installed under.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // No store app available, open the store page in a browser
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    public RateAppClickListener(SplashHomeActivity activity) {
        this.activity = activity;
    }
}
