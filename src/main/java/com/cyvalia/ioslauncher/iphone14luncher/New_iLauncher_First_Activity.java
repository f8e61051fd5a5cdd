package com.cyvalia.ioslauncher.iphone14luncher;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdLoader;
import adsinternal.AdClientRegistry;
import adsinternal.AdListenerWrapper;
import adsinternal.AdLoaderBuilderDelegate;
import adsinternal.AdLoaderBuilderTask;
import adsinternal.AdRequestParams;
import adsinternal.AdRequestParamsBuilder;
import adsinternal.AdRequestParcelFactory;
import adsinternal.AdapterCreator;
import adsinternal.NativeAdListenerWrapper;
import app.launcher.FirstActivityAdLoader;
import app.launcher.NativeAdRenderer;
import config.AdUnits;
import logging.Logger;

/**
 * The screen after the splash: a native ad, and the ways on to the launcher and to the settings.
 */
public class New_iLauncher_First_Activity extends AppCompatActivity {
    public NativeAd adHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_ilauncher_activity_first);

        AdLoaderBuilderDelegate builder = (AdLoaderBuilderDelegate) new AdLoaderBuilderTask(AdClientRegistry.instance.clientApi, this, AdUnits.nativeAdUnitId, new AdapterCreator()).create(this, false);
        try {
            builder.setNativeAdListener(new NativeAdListenerWrapper(new NativeAdRenderer(this)));
            builder.setAdListener(new AdListenerWrapper(new FirstActivityAdLoader(this)));
            AdLoader adLoader = new AdLoader(this, builder.build(), AdRequestParcelFactory.INSTANCE);
            adLoader.delegate.loadAd(adLoader.parcelFactory.create(adLoader.context, new AdRequestParams(new AdRequestParamsBuilder())));
        } catch (RemoteException e) {
            Logger.error("Failed to load ad.", e);
        }

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                New_iLauncher_App.openWithAd(new Intent(New_iLauncher_First_Activity.this, New_iLauncher_MainActivity.class), New_iLauncher_First_Activity.this);
            }
        });
        findViewById(R.id.btn_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(New_iLauncher_First_Activity.this, SettingActivity.class));
            }
        });
    }
}
