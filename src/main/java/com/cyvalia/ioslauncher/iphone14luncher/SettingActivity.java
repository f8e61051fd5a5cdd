/*
 * Settings screen whose rows open other activities or send a shutdown request, with a banner ad
 * below them. onCreate registers adsDataListener on the "data_mbcp" database reference, and
 * onDestroy removes that same instance, so the field must not be replaced in between. Back is
 * handled here instead of by the default: if the static SplashHomeActivity.adsList has entries, a
 * full-screen dialog for one random entry is shown. Otherwise, or if building that dialog throws,
 * the home activity is opened through New_iLauncher_App.openWithAd. onResume asks for ad data and
 * an interstitial again whenever they are still missing.
 */
package com.cyvalia.ioslauncher.iphone14luncher;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvalia.ioslauncher.iphone14luncher.LockScreen.Set_PIN_LockScreenActivity;
import com.squareup.picasso.Picasso;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;

import config.AdUnits;

import launcher.ShakeAnimationListener;
import app.launcher.FadeImageAnimationListener;
import app.launcher.ZoomImageAnimationListener;
import app.launcher.ViewVideoClickListener;
import app.launcher.SettingHomeClickListener;
import app.launcher.AdsDataListener;
import app.launcher.RemoveLayoutListener;
import app.launcher.LoadingCallback;
import app.launcher.AdClickListener;

import java.util.Random;

import remote.RealtimeDatabase;

public class SettingActivity extends AppCompatActivity {
    /**
     * Holds the dialog from the latest back press; each back press with ads present builds a new
     * one and overwrites this field.
     */
    public Dialog customDialog;
    /**
     * Kept as a field because onDestroy must pass the exact instance that onCreate registered.
     */
    public AdsDataListener adsDataListener;
    public LinearLayout lay_applock, lay_hideapps, lay_lockscreen, lay_turn_off_system;
    public LinearLayout lay_wallpaper;

    /**
     * Never calls super, so back never finishes this activity directly; it either shows the ad
     * dialog or starts the home activity.
     */
    @Override
    public void onBackPressed() {

        try {
            if (SplashHomeActivity.adsList.size() > 0) {
                // The size check above guarantees nextInt gets a positive bound, so it cannot
                // throw; with 3 entries the index is 0, 1 or 2.
                final int Ad_position = new Random().nextInt(SplashHomeActivity.adsList.size());
                customDialog = new Dialog(SettingActivity.this, android.R.style.Theme_Light);
                customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                customDialog.setContentView(R.layout.activity_full_screen_ads);
                customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Back and outside taps cannot close this dialog; only its buttons lead away from
                // it.
                customDialog.setCancelable(false);

                ImageView iv_ad_image = (ImageView) customDialog.findViewById(R.id.iv_ad_image);
                final RelativeLayout fl_ad_image = (RelativeLayout) customDialog.findViewById(R.id.fl_ad_image);
                ImageView iv_corner_ad = (ImageView) customDialog.findViewById(R.id.iv_corner_ad);
                ProgressBar progressBar = (ProgressBar) customDialog.findViewById(R.id.progressBar);
                TextView tv_app_name = (TextView) customDialog.findViewById(R.id.tv_app_name);
                LinearLayout sfl_main = (LinearLayout) customDialog.findViewById(R.id.sfl_main);
                RelativeLayout rll_ad_image = (RelativeLayout) customDialog.findViewById(R.id.rll_ad_image);
                Button btn_cancel = (Button) customDialog.findViewById(R.id.btn_cancel);
                Button btn_download = (Button) customDialog.findViewById(R.id.btn_download);
                RelativeLayout relative = (RelativeLayout) customDialog.findViewById(R.id.relative);

                // The image frame starts invisible and is handed to LoadingCallback below,
                // together with the progress bar and name view.
                fl_ad_image.setVisibility(View.INVISIBLE);
                // The name, image URL and both click listeners all read the same Ad_position, so
                // every part of the dialog refers to one entry.
                tv_app_name.setText(SplashHomeActivity.adsList.get(Ad_position).name);


                rll_ad_image.getViewTreeObserver().

                        addOnGlobalLayoutListener(new RemoveLayoutListener(SettingActivity.this, rll_ad_image));

                Picasso.get()
                        .load(SplashHomeActivity.adsList.get(Ad_position).imgurl)
                        .into(iv_ad_image, new LoadingCallback(SettingActivity.this, fl_ad_image, progressBar, tv_app_name));


                // The listener gets the index, not the entry, so whatever it reads from adsList is
                // looked up at click time.
                iv_ad_image.setOnClickListener(new AdClickListener(SettingActivity.this, Ad_position));


                Animation zoomIn = AnimationUtils.loadAnimation(SettingActivity.this, R.anim.zoomin);
                Animation zoomOut = AnimationUtils.loadAnimation(SettingActivity.this, R.anim.zoomout);
                Animation shakeAnimation = AnimationUtils.loadAnimation(SettingActivity.this, R.anim.shake);

                // setAnimation attaches the shake to the button so it runs when the button is next
                // drawn; its listener gets both the button and the animation.
                btn_download.setAnimation(shakeAnimation);
                shakeAnimation.setAnimationListener(new ShakeAnimationListener(SettingActivity.this, btn_download, shakeAnimation));
                // zoomIn's listener is handed zoomOut and zoomOut's listener (next line) is handed
                // zoomIn, with no view in either.
                zoomIn.setAnimationListener(new FadeImageAnimationListener(SettingActivity.this, null,zoomOut));
                zoomOut.setAnimationListener(new ZoomImageAnimationListener(SettingActivity.this, null,zoomIn));


                btn_download.setOnClickListener(new ViewVideoClickListener(SettingActivity.this, Ad_position));

                btn_cancel.setOnClickListener(new SettingHomeClickListener(SettingActivity.this));


                // Shown only after every view, listener and animation has been set up.
                customDialog.show();
            } else {
                // NEW_TASK with CLEAR_TASK starts the home activity in a fresh task with earlier
                // activities removed, so back from it does not return here.
                Intent startHome = new Intent(this, New_iLauncher_MainActivity.class);
                startHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                New_iLauncher_App.openWithAd(startHome, SettingActivity.this);
            }
        } catch (Exception e) {
            // Any exception while building the dialog ends the same way as an empty list: straight
            // to the home activity.
            Intent startHome = new Intent(this, New_iLauncher_MainActivity.class);
            startHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            New_iLauncher_App.openWithAd(startHome, SettingActivity.this);
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_setting);


        // A new listener is registered on the "data_mbcp" reference each time this activity is
        // created, and removed when it is destroyed.
        adsDataListener = new AdsDataListener(this);
        RealtimeDatabase.getInstance().getReference("data_mbcp").addValueListener(adsDataListener);


        LinearLayout adll = (LinearLayout) findViewById(R.id.adll);


        // The banner is built in code and appended to the adll container, so activity_setting must
        // contain a LinearLayout with that id.
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);

        adView.setAdUnitId(AdUnits.bannerAdUnitId);

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);
        adll.addView(adView);


        lay_wallpaper = (LinearLayout) findViewById(R.id.lay_wallpaper);
        lay_applock = (LinearLayout) findViewById(R.id.lay_applock);
        lay_hideapps = (LinearLayout) findViewById(R.id.lay_hideapps);
        lay_lockscreen = (LinearLayout) findViewById(R.id.lay_lockscreen);
        lay_turn_off_system = (LinearLayout) findViewById(R.id.lay_turn_off_system);
        // None of these row handlers finish this activity, so back from the opened screen returns
        // to settings.
        lay_wallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, SetWallpepar_Activity.class);
                startActivity(intent);
            }
        });
        lay_applock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, SetAppLock_Activity.class);
                startActivity(intent);
            }
        });
        lay_hideapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, Hide_Unhide_Activity.class);
                startActivity(intent);
            }
        });
        lay_lockscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(SettingActivity.this, Set_PIN_LockScreenActivity.class);
                startActivity(mIntent);

            }
        });
        lay_turn_off_system.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a component that handles this action string can receive it; where none
                // does, or the start is refused, the tap does nothing.
                Intent intent = new Intent("android.intent.action.ACTION_REQUEST_SHUTDOWN");

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException | SecurityException e) {
                    e.printStackTrace();
                }

            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so loading is retried each time until AdUnits.ads holds at least
        // one entry.
        if (AdUnits.ads.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            AdUnits.loadAds();
        }
        // Checked after the ad data step; an interstitial load is started only when the app
        // instance reports none is loaded.
        if (!New_iLauncher_App.instance.isAdLoaded()) {//if the ad didn't load you can try to load again from here
            New_iLauncher_App.instance.loadInterstitialAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reference path and listener instance both match the registration in onCreate; a
        // different object here would leave the original listener attached.
        RealtimeDatabase.getInstance().getReference("data_mbcp").removeValueListener(adsDataListener);

    }

}
