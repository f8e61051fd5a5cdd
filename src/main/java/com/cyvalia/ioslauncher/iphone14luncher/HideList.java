/*
 * Fragment that lists hidden apps: when its view is created it reads a JSON string array stored
 * under "app_hide" in the default shared preferences, decodes it with Gson and hands the list to
 * HiddenAppsAdapter in a vertical RecyclerView. Pull-to-refresh only shows the spinner for two
 * seconds and does not reload the list.
 */
package com.cyvalia.ioslauncher.iphone14luncher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.HiddenAppsAdapter;

import com.baoyz.widget.PullRefreshLayout;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class HideList extends Fragment {
    public Context context;
    public HiddenAppsAdapter adapter;
    public RecyclerView recyclerView;
    public PullRefreshLayout refreshLayout;
    public ArrayList<String> hiddenApps = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Decodes the JSON array stored under key; when the key is absent, the null string passed to
     * Gson yields null rather than an empty list, so callers must check for null.
     */
    public static ArrayList<String> loadHiddenApps(String key, Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String json = preferences.getString(key, null);
        ArrayList<String> arrayList = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        return arrayList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_hide_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recy_applist);
        context = getContext();
        // Read once each time the view is created; onResume does no reload, so changes made
        // elsewhere appear only when the view is created again.
        hiddenApps = loadHiddenApps("app_hide", context);

        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the spinner 2000 ms after the pull.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                    }
                }, 2000);
            }
        });

        // With no stored list, no adapter or layout manager is attached and the list stays empty.
        if (hiddenApps != null) {
            adapter = new HiddenAppsAdapter(hiddenApps, context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        }
    }
}
