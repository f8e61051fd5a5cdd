package app.launcher;

import com.google.android.gms.ads.AdListener;

import com.cyvalia.ioslauncher.iphone14luncher.SplashHomeActivity;

// No activity reference

public class SplashAdLoadCallback extends AdListener {

    /**
     * The body is empty, so load results get AdListener's handling unchanged.
     */
    public SplashAdLoadCallback(SplashHomeActivity activity) {
    }
}
