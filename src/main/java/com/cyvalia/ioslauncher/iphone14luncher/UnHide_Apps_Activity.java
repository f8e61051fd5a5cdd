package com.cyvalia.ioslauncher.iphone14luncher;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.launcher.VisibleAppsAdapter;
import app.launcher.AppInfo;

import java.util.List;

/**
 * A Fragment despite its name. It shows New_iLauncher_MainActivity.appItems (or, before the
 * launcher home has loaded them, the launcher apps not yet hidden) in a vertical RecyclerView.
 */
public class UnHide_Apps_Activity extends Fragment {
    public Context context;
    public VisibleAppsAdapter appListAdapter;
    public RecyclerView appRecyclerView;
    public List<AppInfo> listhide;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_hide_apps, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.context = getContext();
        this.appRecyclerView = view.findViewById(R.id.recy_applist);
        // This field refers to the same list object as the static appItems.
        this.listhide = New_iLauncher_MainActivity.appItems;
        if (this.listhide == null) {
            this.listhide = SelectApp_For_AppLock.launcherApps(this.context, HideList.loadHiddenApps("app_hide", this.context));
        }
        this.appListAdapter = new VisibleAppsAdapter(this.listhide, this.context);

        this.appRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.appRecyclerView.setItemAnimator(new DefaultItemAnimator());
        this.appRecyclerView.setAdapter(this.appListAdapter);
    }

}
