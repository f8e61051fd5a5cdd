package com.cyvalia.ioslauncher.iphone14luncher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.launcher.AppInfo;
import app.launcher.AppLockAdapter;

/**
 * The installed apps, each with a lock toggle; opened once the app-lock PIN is confirmed.
 */
public class SelectApp_For_AppLock extends AppCompatActivity {
    public RecyclerView appRecyclerView;
    public List<AppInfo> apps = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_app);
        // null skips nothing, so every app with a launcher activity is listed.
        apps = launcherApps(this, null);
        appRecyclerView = (RecyclerView) findViewById(R.id.recy_applist);
        appRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list is built once here; apps installed or removed while the screen is open appear
        // only when it is created again.
        appRecyclerView.setAdapter(new AppLockAdapter(apps, this));
    }

    /** The apps with a launcher activity, leaving out the packages in skipped (when not null). */
    public static ArrayList<AppInfo> launcherApps(Context context, List<String> skipped) {
        ArrayList<AppInfo> apps = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        // One entry per launcher activity, in the package manager's order with no sorting; a
        // package with two launcher activities appears twice.
        for (ResolveInfo info : packageManager.queryIntentActivities(new Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            // Matched by package name, so every launcher activity of a skipped package is dropped.
            if (skipped != null && skipped.contains(info.activityInfo.packageName)) {
                continue;
            }
            AppInfo app = new AppInfo();
            app.icon = info.activityInfo.loadIcon(packageManager);
            // Kept as a plain String so labels compare with equals.
            app.label = String.valueOf(info.loadLabel(packageManager));
            app.packageName = info.activityInfo.packageName;
            apps.add(app);
        }
        return apps;
    }
}
