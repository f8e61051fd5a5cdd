package app.launcher;

import android.util.Log;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_App;
import com.cyvalia.ioslauncher.iphone14luncher.SplashHomeActivity;

public class SplashAdDismissCallback extends f3.i_2 {

    public final SplashHomeActivity activity;

    @Override
    public void b(f3.a_2 adError) {
        Log.d("MMM", "The ad failed to show.");
        // The exit dialog shows whether the ad failed or was dismissed.
        activity.showExitAdDialog();
    }

    @Override
    public void c() {
        Log.d("MMM", "The ad was shown.");
    }

    @Override
    public void a() {
        Log.d("MMM", "The ad was dismissed.");
        New_iLauncher_App app = New_iLauncher_App.instance;
        // Drops the shown ad and requests a fresh one for the next show.
        app.interstitialAd = null;
        app.loadInterstitialAd();
        activity.showExitAdDialog();
    }

    public SplashAdDismissCallback(SplashHomeActivity activity) {
        this.activity = activity;
    }
}
