/*
 * Shows five built-in wallpaper drawables in a ViewPager. When there are no house ads, the set
 * button saves the pager's current item index in the "wallpaper" preferences file under key
 * "wallpaper" and leaves through onBackPressed. When SplashHomeActivity.adsList has entries, the
 * button instead builds a full-screen dialog advertising one randomly chosen entry. In that case
 * separate listener objects handle its layout, image loading, animations and clicks, and the save
 * code here runs only if building the dialog throws. onResume refreshes the ad units and
 * interstitial, and back goes through New_iLauncher_App.finishWithAd.
 */
package com.cyvalia.ioslauncher.iphone14luncher;

import android.app.Dialog;
import android.content.SharedPreferences;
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
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import config.AdUnits;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;

import app.launcher.WallpaperLayoutListener;
import app.launcher.WallpaperLoadCallback;
import app.launcher.AdOpenClickListener;
import launcher.ShakeAnimationListener;
import app.launcher.WallpaperAnimationListener;
import app.launcher.WallpaperFadeListener;
import app.launcher.AdOpenAltClickListener;
import app.launcher.SetWallpaperClickListener;
import app.launcher.WallpaperPreviewAdapter;

import java.util.Random;

public class SetWallpepar_Activity extends AppCompatActivity {

    /**
     * Passed to WallpaperPreviewAdapter as the pager's content. What gets saved is the pager's
     * current item index, not a drawable id.
     */
    public int[] wallpaperIds = { R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4, R.drawable.b5 };
    public ViewPager wallpaperPager;
    public static final int initialPosition;
    public Button setWallpaperButton;

    /**
     * Rebuilt on every tap of the set button while house ads exist.
     */
    public Dialog adDialog;

    static {
        initialPosition = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wallpepar);

        LinearLayout adLayout = findViewById(R.id.adll);
        AdView mAdView = new AdView(SetWallpepar_Activity.this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(AdUnits.bannerAdUnitId);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        mAdView.loadAd(new AdRequest(adRequestBuilder));
        adLayout.addView(mAdView);

        wallpaperPager = findViewById(R.id.viewPager);
        setWallpaperButton = findViewById(R.id.btn_set_wallpaper);

        WallpaperPreviewAdapter pagerAdapter = new WallpaperPreviewAdapter(SetWallpepar_Activity.this, wallpaperIds);
        wallpaperPager.setAdapter(pagerAdapter);

        setWallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SetWallpepar_Activity activity = SetWallpepar_Activity.this;

                try {
                    // The whole ad path is wrapped, so any exception while building the dialog
                    // falls through to the plain save in the catch block.
                    if (SplashHomeActivity.adsList.size() > 0) {
                        // Show a randomly chosen house ad before the wallpaper is saved
                        int i = 0;
                        int size = SplashHomeActivity.adsList.size() - 1;
                        // size is the last valid index, so nextInt(size + 1) yields any index from
                        // 0 to size. For example, with 3 ads size is 2 and x is 0, 1 or 2.
                        int x = new Random().nextInt((size - i) + 1) + i;
                        adDialog = new Dialog(activity, android.R.style.Theme_Light);
                        adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        adDialog.setContentView(R.layout.activity_full_screen_ads);
                        adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        // Not cancelable, so back and outside touches do not close it; only the
                        // button listeners can act on it.
                        adDialog.setCancelable(false);

                        ImageView adImage = adDialog.findViewById(R.id.iv_ad_image);
                        RelativeLayout frameLayout = adDialog.findViewById(R.id.fl_ad_image);
                        ImageView adClose = adDialog.findViewById(R.id.iv_corner_ad);
                        ProgressBar progressBar = adDialog.findViewById(R.id.progressBar);
                        TextView txt_app_name = adDialog.findViewById(R.id.tv_app_name);
                        LinearLayout swipeFrame = adDialog.findViewById(R.id.sfl_main);
                        RelativeLayout relativeLayout = adDialog.findViewById(R.id.rll_ad_image);
                        Button btn_cancel = adDialog.findViewById(R.id.btn_cancel);
                        Button btn_download = adDialog.findViewById(R.id.btn_download);
                        RelativeLayout relative = adDialog.findViewById(R.id.relative);

                        // The ad frame starts hidden. WallpaperLoadCallback receives the frame,
                        // the progress bar and the name view to update once Picasso finishes
                        // loading.
                        frameLayout.setVisibility(View.INVISIBLE);
                        txt_app_name.setText(SplashHomeActivity.adsList.get(x).name);

                        final int xx = x;

                        relativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new WallpaperLayoutListener(activity,relativeLayout));

                        Picasso p = Picasso.get();
                        p.load(SplashHomeActivity.adsList.get(x).imgurl).into(adImage, new WallpaperLoadCallback(activity,frameLayout,progressBar,txt_app_name));

                        adImage.setOnClickListener(new AdOpenClickListener(activity,xx));

                        // The zoom-in and zoom-out listeners each receive the other animation. The
                        // shake animation is attached to the download button with a listener that
                        // holds the same animation.
                        final Animation li = AnimationUtils.loadAnimation(activity, R.anim.zoomin);
                        final Animation lo = AnimationUtils.loadAnimation(activity, R.anim.zoomout);
                        final Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake);
                        btn_download.setAnimation(shake);
                        shake.setAnimationListener(new ShakeAnimationListener(activity,btn_download,shake));
                        li.setAnimationListener(new WallpaperAnimationListener(activity,null,lo));
                        lo.setAnimationListener(new WallpaperFadeListener(activity,null,li));

                        btn_download.setOnClickListener(new AdOpenAltClickListener(activity,xx));

                        // This path writes no preference itself; the cancel button is handled by
                        // SetWallpaperClickListener with the activity.
                        btn_cancel.setOnClickListener(new SetWallpaperClickListener(activity));

                        adDialog.show();
                    } else {
                        Log.e("---vvh---","onClick viewPager.getCurrentItem() : "+wallpaperPager.getCurrentItem());
                        SharedPreferences.Editor editor = getSharedPreferences("wallpaper", MODE_PRIVATE).edit();
                        // Stores the pager position, for example 2 when the third page is showing.
                        editor.putInt("wallpaper", wallpaperPager.getCurrentItem());
                        editor.apply();
                        Toast.makeText(SetWallpepar_Activity.this, "Set Wallpaper Successfully", Toast.LENGTH_LONG).show();
                        // Leaving goes through the overridden onBackPressed, so the exit also
                        // passes through finishWithAd.
                        onBackPressed();
                    }
                } catch (Exception e) {
                    // This fallback matches the no-ads branch, so a failure while building the
                    // dialog still saves the current wallpaper index.
                    Log.e("---vvh---","onClick viewPager.getCurrentItem() : "+wallpaperPager.getCurrentItem());
                    SharedPreferences.Editor editor = getSharedPreferences("wallpaper", MODE_PRIVATE).edit();
                    editor.putInt("wallpaper", wallpaperPager.getCurrentItem());
                    editor.apply();
                    Toast.makeText(SetWallpepar_Activity.this, "Set Wallpaper Successfully", Toast.LENGTH_LONG).show();
                    onBackPressed();
                }
            }
        });

    }

    @Override
    public void onResume() {

        super.onResume();

        // Same refresh as the app-lock screen: reload ad units when the list is empty and preload
        // an interstitial when none is loaded.
        if (AdUnits.ads.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            AdUnits.loadAds();
        }

        if (!New_iLauncher_App.instance.isAdLoaded()) {
            New_iLauncher_App.instance.loadInterstitialAd();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        New_iLauncher_App.finishWithAd(this);
    }

}
