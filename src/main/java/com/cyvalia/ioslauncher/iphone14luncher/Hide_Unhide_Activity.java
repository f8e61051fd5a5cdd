package com.cyvalia.ioslauncher.iphone14luncher;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.launcher.WallpaperPagerAdapter;

import ads.AdRequest;
import ads.AdSize;
import ads.BannerAdView;

import appdata.AdUnits;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.tabs.TabLayout;

import compat.BaseActivity;

import java.util.ArrayList;

public class Hide_Unhide_Activity extends BaseActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hide_unhide);
        LinearLayout list = findViewById(R.id.adll);
        BaseAdView ad = new BannerAdView(this);
        ad.setAdSize(AdSize.BANNER);
        ad.setAdUnitId(AdUnits.bannerAdUnitId);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        ad.a(request);
        list.addView(ad);

        //initialize views
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        //set the tabs
        TabLayout.Tab unhideTab = tabLayout.newTab();
        unhideTab.a("Un Hide Apps");
        tabLayout.a(unhideTab, tabLayout.q.isEmpty());
        TabLayout.Tab hideTab = tabLayout.newTab();
        hideTab.a("Hide Apps");
        tabLayout.a(hideTab, tabLayout.q.isEmpty());
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        WallpaperPagerAdapter pagerAdapter = new WallpaperPagerAdapter(this, fragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        viewPager.b(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabLayout.c_2 tabListener = new TabLayout.c_2() {
            @Override
            public void c(@NonNull TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.d);
            }

            @Override
            public void a(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void b(@NonNull TabLayout.Tab tab) {

            }
        };
        // register the tab listener only once
        if (!tabLayout.U.contains(tabListener)) {
            tabLayout.U.add(tabListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (((ArrayList) AdUnits.data).size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            AdUnits.loadData();
        }
        if (!New_iLauncher_App.adManager.isAdLoaded()) {
            New_iLauncher_App.adManager.loadInterstitialAd();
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
