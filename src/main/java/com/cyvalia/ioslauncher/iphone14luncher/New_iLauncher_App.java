package com.cyvalia.ioslauncher.iphone14luncher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;

import ads.AdRequest;
import ads.InterstitialAd;
import app.launcher.AdFinishCallback;
import app.launcher.AdLaunchIntentCallback;
import config.AdUnits;

/**
 * The application: holds the one interstitial ad that the screens show between steps.
 */
public class New_iLauncher_App extends Application {
    public static New_iLauncher_App instance;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        loadInterstitialAd();
    }

    public void loadInterstitialAd() {
        InterstitialAd.load(this, AdUnits.interstitialAdUnitId, new AdRequest(new AdRequest.Builder()), new InterstitialAd.LoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(AdError error) {
                Log.d("MMM", "The ad failed to load: " + error.getMessage());
                interstitialAd = null;
            }
        });
    }

    public boolean isAdLoaded() {
        return interstitialAd != null;
    }

    /**
     * Shows the loaded interstitial over activity; false when none is loaded.
     */
    public boolean showInterstitialAd(Activity activity) {
        if (!isAdLoaded()) {
            return false;
        }
        interstitialAd.show(activity);
        return true;
    }

    /**
     * Starts intent and finishes activity, after the interstitial when one is loaded.
     */
    public static void openWithAd(Intent intent, Activity activity) {
        if (instance.isAdLoaded()) {
            instance.interstitialAd.setFullScreenCallback(new AdLaunchIntentCallback(activity, intent));
            instance.interstitialAd.show(activity);
        } else {
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Finishes activity, after the interstitial when one is loaded.
     */
    public static void finishWithAd(Activity activity) {
        if (instance.isAdLoaded()) {
            instance.interstitialAd.setFullScreenCallback(new AdFinishCallback(activity));
            instance.interstitialAd.show(activity);
        } else {
            activity.finish();
        }
    }
}
