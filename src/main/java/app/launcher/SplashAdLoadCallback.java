package app.launcher;

import com.cyvalia.ioslauncher.iphone14luncher.SplashHomeActivity;

// No activity reference

public class SplashAdLoadCallback extends f3.b_2 {

    /**
     * The body is empty, so load results get f3.b_2's handling unchanged.
     */
    public SplashAdLoadCallback(SplashHomeActivity activity) {
    }
}
