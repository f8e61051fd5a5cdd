/*
 * Start screen of the launcher, and the owner of the static ad-entry lists that other screens such
 * as SettingActivity also read. Tapping the start image tries an interstitial; if none is shown, a
 * full-screen dialog for a random adsList entry is shown, and every path out of it leads to
 * New_iLauncher_First_Activity. Back builds an exit dialog with rate, yes and no buttons and
 * requests a native ad for it through a chain of builder calls. showExitAdDialog builds the same
 * full-screen ad dialog as showFirstScreenAdDialog but falls through to ExitActivity instead. The
 * dialog field is shared by all of these and holds whichever dialog was built last. A "data_mbcp"
 * listener lives from onCreate to onDestroy.
 */
package com.cyvalia.ioslauncher.iphone14luncher;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.internal.Preconditions;
import com.squareup.picasso.Picasso;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdLoader;
import ads.AdRequest;
import ads.AdSize;
import ads.AdView;

import config.AdUnits;

import app.launcher.DialogNativeAdBinder;
import app.launcher.SplashAdLoadCallback;
import app.launcher.SplashAdFullScreenCallback;
import app.launcher.RateAppClickListener;
import app.launcher.SplashStartClickListener;
import app.launcher.DialogDismissClickListener;
import app.launcher.AdsValueListener;

import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import remote.RealtimeDatabase;

import logging.Logger;

import adsinternal.AdClientApi;
import adsinternal.AdClientRegistry;
import adsinternal.AdListenerWrapper;
import adsinternal.AdLoaderBuilderDelegate;
import adsinternal.AdLoaderBuilderTask;
import adsinternal.AdLoaderFallback;
import adsinternal.AdRequestParams;
import adsinternal.AdRequestParamsBuilder;
import adsinternal.AdRequestParcelFactory;
import adsinternal.AdapterCreator;
import adsinternal.EmptyAdLoader;
import adsinternal.NativeAdListenerWrapper;
import adsinternal.NativeAdOptionsParcel;

import nativead.AdHelper;

public class SplashHomeActivity extends AppCompatActivity {

    /**
     * Static, so it outlives this activity and is shared with SettingActivity; every dialog
     * builder checks its size before picking an index from it.
     */
    public static List<AdsModel> adsList = new ArrayList<AdsModel>();
    public static List<AdsModel> secondaryAdsList = new ArrayList<AdsModel>();
    public ImageView startImage;
    /**
     * Shared by the back dialog and both ad dialogs; cancel handlers dismiss through this field,
     * so they act on whatever dialog it holds at click time.
     */
    public Dialog dialog;
    public AdHelper adHelper;
    /**
     * Kept so onDestroy can remove the exact instance registered in onCreate.
     */
    public AdsValueListener adsValueListener;

    /**
     * Never calls super; back always opens the exit dialog and leaves closing to its buttons.
     */
    @Override
    public void onBackPressed() {
        dialog = new Dialog(this);

        dialog.setContentView(R.layout.back_dialoghome);


        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so back or outside taps cannot close it; only the rate, yes and no
        // buttons act.
        dialog.setCancelable(false);

        Button btn_ratenow = dialog.findViewById(R.id.btn_ratenow);
        Button btn_no = dialog.findViewById(R.id.btn_no);
        Button btn_yes = dialog.findViewById(R.id.btn_yes);

        // Builds a native ad loader for the exit dialog and requests an ad
        String nativeAdUnitId = AdUnits.nativeAdUnitId;
        Preconditions.checkNotNull(this, "context cannot be null");
        AdClientApi clientApi = AdClientRegistry.instance.clientApi;
        AdapterCreator adapterCreator = new AdapterCreator();
        Objects.requireNonNull(clientApi);
        // The task turns the client API, context, native ad unit id and adapter creator into the
        // builder delegate that the following calls configure.
        AdLoaderBuilderDelegate builder = (AdLoaderBuilderDelegate) new AdLoaderBuilderTask(clientApi, this, nativeAdUnitId, adapterCreator).create(this, false);
        // The binder is given the dialog built above and is reached through the native ad listener
        // set next.
        DialogNativeAdBinder nativeAdBinder = new DialogNativeAdBinder(SplashHomeActivity.this, dialog);
        try {
            // Each builder step has its own try, so a RemoteException in one step is only logged
            // and the remaining steps still run.
            builder.setNativeAdListener(new NativeAdListenerWrapper(nativeAdBinder));
        } catch (RemoteException e) {
            Logger.warn("Failed to add google native ad listener", e);
        }
        try {
            builder.build();
        } catch (RemoteException e) {
            Logger.error("Failed to build AdLoader.", e);
            EmptyAdLoader emptyAdLoader = new EmptyAdLoader();
            new AdLoaderFallback(emptyAdLoader);
        }
        try {
            builder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            Logger.warn("Failed to specify native ad options", e);
        }
        // The load callback receives this activity and is registered through AdListenerWrapper.
        SplashAdLoadCallback adLoadCallback = new SplashAdLoadCallback(SplashHomeActivity.this);
        try {
            builder.setAdListener(new AdListenerWrapper(adLoadCallback));
        } catch (RemoteException e) {
            Logger.warn("Failed to set AdListener.", e);
        }
        // Both branches assign adLoader: the built delegate on success, or AdLoaderFallback around
        // an EmptyAdLoader when build throws, so the loadAd call below never sees an unassigned
        // loader.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, builder.build(), AdRequestParcelFactory.INSTANCE);
        } catch (RemoteException e) {
            Logger.error("Failed to build AdLoader.", e);
            EmptyAdLoader emptyAdLoader = new EmptyAdLoader();
            adLoader = new AdLoader(this, new AdLoaderFallback(emptyAdLoader), AdRequestParcelFactory.INSTANCE);
        }
        // Request parameters come from the builder, including the test-device list it carries.
        AdRequestParamsBuilder paramsBuilder = new AdRequestParamsBuilder();
        paramsBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
        AdRequestParams requestParams = new AdRequestParams(paramsBuilder);
        try {
            // The request parcel is made from the loader's context and the params, then passed to
            // its delegate; a RemoteException here is only logged.
            adLoader.delegate.loadAd(adLoader.parcelFactory.create(adLoader.context, requestParams));
        } catch (RemoteException e) {
            Logger.error("Failed to load ad.", e);
        }
        // Shown whether or not any builder or load step failed, so the exit buttons are always
        // available.
        dialog.show();

        btn_ratenow.setOnClickListener(new RateAppClickListener(SplashHomeActivity.this));

        // The yes button gets a listener built with this activity, like the other two buttons.
        btn_yes.setOnClickListener(new SplashStartClickListener(SplashHomeActivity.this));

        btn_no.setOnClickListener(new DialogDismissClickListener(SplashHomeActivity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the findViewById calls below.
        setContentView(R.layout.activity_splash_home);

        // Listens on the same "data_mbcp" reference as SettingActivity, with this activity as the
        // target, until it is destroyed.
        adsValueListener = new AdsValueListener(this);
        RealtimeDatabase.getInstance().getReference("data_mbcp").addValueListener(adsValueListener);


        startImage = (ImageView) findViewById(R.id.start);
        LinearLayout adll = (LinearLayout) findViewById(R.id.adll);


        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);

        adView.setAdUnitId(AdUnits.bannerAdUnitId);

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);
        // The banner is created in code and appended to the adll container from
        // activity_splash_home.
        adll.addView(adView);


        startImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showInterstitialAd reports whether it showed an ad; on false the random-entry
                // dialog takes its place.
                if (!New_iLauncher_App.instance.showInterstitialAd(SplashHomeActivity.this)) {
                    showFirstScreenAdDialog();
                } else {
                    // The full-screen callback is attached to the app's interstitial only after
                    // showInterstitialAd has returned true.
                    New_iLauncher_App.instance.interstitialAd.setFullScreenCallback(new SplashAdFullScreenCallback(SplashHomeActivity.this));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on every resume until AdUnits.ads has at least one entry.
        if (AdUnits.ads.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            AdUnits.loadAds();
        }
        // Runs on every resume, so a failed interstitial load is retried each time the screen
        // returns.
        if (!New_iLauncher_App.instance.isAdLoaded()) {//if the ad didn't load you can try to load again from here
            New_iLauncher_App.instance.loadInterstitialAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same path and instance as the registration in onCreate, so the listener added there is
        // the one removed.
        RealtimeDatabase.getInstance().getReference("data_mbcp").removeValueListener(adsValueListener);

    }


    /**
     * Called from the start image when no interstitial is shown. It ends at
     * New_iLauncher_First_Activity in every case: at once when adsList is empty or a step throws,
     * otherwise when the dialog's cancel button is pressed.
     */
    public final void showFirstScreenAdDialog() {


        try {
            if (SplashHomeActivity.adsList.size() > 0) {
                // Safe bound because of the size check: with 4 entries nextInt(4) returns 0 to 3,
                // and that one index is used for the name, image and both links.
                final int Ad_position = new Random().nextInt(SplashHomeActivity.adsList.size());

                dialog = new Dialog(SplashHomeActivity.this, android.R.style.Theme_Light);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.activity_full_screen_ads);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(false);

                ImageView iv_ad_image = (ImageView) dialog.findViewById(R.id.iv_ad_image);
                final RelativeLayout fl_ad_image = (RelativeLayout) dialog.findViewById(R.id.fl_ad_image);
                ImageView iv_corner_ad = (ImageView) dialog.findViewById(R.id.iv_corner_ad);
                ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
                TextView tv_app_name = (TextView) dialog.findViewById(R.id.tv_app_name);
                LinearLayout sfl_main = (LinearLayout) dialog.findViewById(R.id.sfl_main);
                final RelativeLayout rll_ad_image = (RelativeLayout) dialog.findViewById(R.id.rll_ad_image);
                Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
                Button btn_download = (Button) dialog.findViewById(R.id.btn_download);
                RelativeLayout relative = (RelativeLayout) dialog.findViewById(R.id.relative);

                // The frame stays hidden until Picasso reports back; both callbacks reveal it,
                // hide the progress bar and show the name, so a failed image still shows the
                // dialog.
                fl_ad_image.setVisibility(View.INVISIBLE);
                tv_app_name.setText(SplashHomeActivity.adsList.get(Ad_position).name);

                // The listener removes itself on its first call, so it runs once per dialog and
                // does nothing else.
                rll_ad_image.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        rll_ad_image.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    }
                });

                Picasso.get()
                        .load(SplashHomeActivity.adsList.get(Ad_position).imgurl)
                        .into(iv_ad_image, new Callback() {
                            @Override
                            public void onError(Exception e) {
                                fl_ad_image.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.INVISIBLE);
                                tv_app_name.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onSuccess() {
                                // System.gc is only a request to the runtime; the visibility
                                // changes after it are the same as in onError.
                                System.gc();
                                fl_ad_image.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.INVISIBLE);
                                tv_app_name.setVisibility(View.VISIBLE);
                            }
                        });


                iv_ad_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The URL is read from adsList at click time, after this method has
                        // returned, so the surrounding try does not cover this call; an empty or
                        // unhandled URL makes startActivity throw here.
                        String playurl = SplashHomeActivity.adsList.get(Ad_position).playurl;
                        Uri uri = Uri.parse(playurl);

                        startActivity(new Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });

                Animation zoomIn = AnimationUtils.loadAnimation(SplashHomeActivity.this, R.anim.zoomin);
                Animation zoomOut = AnimationUtils.loadAnimation(SplashHomeActivity.this, R.anim.zoomout);
                Animation shakeAnimation = AnimationUtils.loadAnimation(SplashHomeActivity.this, R.anim.shake);

                // Restarting the shake in onAnimationEnd makes it loop for as long as the button
                // exists.
                btn_download.setAnimation(shakeAnimation);
                shakeAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        btn_download.startAnimation(shakeAnimation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                zoomIn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        throw null;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                zoomOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        throw null;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });


                // Same action as tapping the image: open the entry's playurl in a new task.
                btn_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String playurl = SplashHomeActivity.adsList.get(Ad_position).playurl;
                        Uri uri = Uri.parse(playurl);

                        startActivity(new Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });

                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Dismisses through the shared field before moving on to the first
                        // activity.
                        dialog.dismiss();
                        startActivity(new Intent(SplashHomeActivity.this, New_iLauncher_First_Activity.class));
                    }
                });


                dialog.show();
            } else {
                // With no entries, no dialog is built and the first activity opens at once.
                startActivity(new Intent(SplashHomeActivity.this, New_iLauncher_First_Activity.class));
            }
        } catch (Exception e) {

            // Any exception while building the dialog ends at the same destination as an empty
            // list.
            startActivity(new Intent(SplashHomeActivity.this, New_iLauncher_First_Activity.class));

        }


    }


    /**
     * Same dialog as showFirstScreenAdDialog, built from one random adsList entry; the only
     * difference is that cancel, an empty list or an exception all lead to ExitActivity.
     */
    public final void showExitAdDialog() {

        try {
            if (SplashHomeActivity.adsList.size() > 0) {
                // With 2 entries nextInt(2) yields 0 or 1; the size check keeps the bound above
                // zero.
                final int Ad_position = new Random().nextInt(SplashHomeActivity.adsList.size());

                dialog = new Dialog(SplashHomeActivity.this, android.R.style.Theme_Light);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.activity_full_screen_ads);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(false);

                ImageView iv_ad_image = (ImageView) dialog.findViewById(R.id.iv_ad_image);
                final RelativeLayout fl_ad_image = (RelativeLayout) dialog.findViewById(R.id.fl_ad_image);
                ImageView iv_corner_ad = (ImageView) dialog.findViewById(R.id.iv_corner_ad);
                ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
                TextView tv_app_name = (TextView) dialog.findViewById(R.id.tv_app_name);
                LinearLayout sfl_main = (LinearLayout) dialog.findViewById(R.id.sfl_main);
                final RelativeLayout rll_ad_image = (RelativeLayout) dialog.findViewById(R.id.rll_ad_image);
                Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
                Button btn_download = (Button) dialog.findViewById(R.id.btn_download);
                RelativeLayout relative = (RelativeLayout) dialog.findViewById(R.id.relative);

                // Hidden until one of the two Picasso callbacks below makes it visible.
                fl_ad_image.setVisibility(View.INVISIBLE);
                tv_app_name.setText(SplashHomeActivity.adsList.get(Ad_position).name);

                // Removed on its first call, so this layout listener fires once.
                rll_ad_image.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        rll_ad_image.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    }
                });

                Picasso.get()
                        .load(SplashHomeActivity.adsList.get(Ad_position).imgurl)
                        .into(iv_ad_image, new Callback() {
                            @Override
                            public void onError(Exception e) {
                                fl_ad_image.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.INVISIBLE);
                                tv_app_name.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onSuccess() {
                                System.gc();
                                fl_ad_image.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.INVISIBLE);
                                tv_app_name.setVisibility(View.VISIBLE);
                            }
                        });


                iv_ad_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String playurl = SplashHomeActivity.adsList.get(Ad_position).playurl;
                        Uri uri = Uri.parse(playurl);

                        startActivity(new Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });

                Animation zoomIn = AnimationUtils.loadAnimation(SplashHomeActivity.this, R.anim.zoomin);
                Animation zoomOut = AnimationUtils.loadAnimation(SplashHomeActivity.this, R.anim.zoomout);
                Animation shakeAnimation = AnimationUtils.loadAnimation(SplashHomeActivity.this, R.anim.shake);

                btn_download.setAnimation(shakeAnimation);
                // The shake restarts whenever it ends, so the download button keeps moving while
                // the dialog is open.
                shakeAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        btn_download.startAnimation(shakeAnimation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                zoomIn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        throw null;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                zoomOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        throw null;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });


                // The URL is read at click time, outside the surrounding try, like the image click
                // above.
                btn_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String playurl = SplashHomeActivity.adsList.get(Ad_position).playurl;
                        Uri uri = Uri.parse(playurl);

                        startActivity(new Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });

                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Dismisses the dialog held in the shared field, then opens ExitActivity.
                        dialog.dismiss();
                        startActivity(new Intent(SplashHomeActivity.this, ExitActivity.class));
                    }
                });


                dialog.show();
            } else {
                // No entries means no dialog; ExitActivity opens straight away.
                startActivity(new Intent(SplashHomeActivity.this, ExitActivity.class));
            }
        } catch (Exception e) {

            // A failure while building the dialog still leads to ExitActivity.
            startActivity(new Intent(SplashHomeActivity.this, ExitActivity.class));

        }
    }

}
