/*
 * Hosts two tabs, "Un Hide Apps" first and "Hide Apps" second, backed by a ViewPager with a
 * HideTabsPagerAdapter. Page swipes update the selected tab through TabLayoutOnPageChangeListener,
 * and tab taps move the pager, so the two stay in step both ways. A banner ad is added to the adll
 * container on create. onResume loads ad units when none are held and an interstitial when none is
 * loaded, and back presses go through New_iLauncher_App.finishWithAd.
 */
package com.cyvalia.ioslauncher.iphone14luncher;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.launcher.HideTabsPagerAdapter;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;

import config.AdUnits;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;


public class Hide_Unhide_Activity extends AppCompatActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hide_unhide);
        LinearLayout list = findViewById(R.id.adll);
        // The banner is built in code at BANNER size with the configured unit id, then appended to
        // the layout container.
        BaseAdView ad = new AdView(this);
        ad.setAdSize(AdSize.BANNER);
        ad.setAdUnitId(AdUnits.bannerAdUnitId);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        ad.loadAd(request);
        list.addView(ad);

        //initialize views
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        //set the tabs
        TabLayout.Tab unhideTab = tabLayout.newTab();
        unhideTab.setText("Un Hide Apps");
        // getTabCount() == 0 is true only for the first tab added, so "Un Hide Apps" starts
        // selected and the second tab is added unselected.
        tabLayout.addTab(unhideTab, tabLayout.getTabCount() == 0);
        TabLayout.Tab hideTab = tabLayout.newTab();
        hideTab.setText("Hide Apps");
        tabLayout.addTab(hideTab, tabLayout.getTabCount() == 0);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The tab count is 2 at this point and is passed to the pager adapter.
        HideTabsPagerAdapter pagerAdapter = new HideTabsPagerAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        };
        // register the tab listener only once
        tabLayout.addOnTabSelectedListener(tabListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ad units are loaded only when the shared list is empty, so returning to this screen does
        // not reload them every time.
        if (AdUnits.ads.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            AdUnits.loadAds();
        }
        if (!New_iLauncher_App.instance.isAdLoaded()) {
            New_iLauncher_App.instance.loadInterstitialAd();
        }
    }

    @Override
    public void onBackPressed() {
        New_iLauncher_App.finishWithAd(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
