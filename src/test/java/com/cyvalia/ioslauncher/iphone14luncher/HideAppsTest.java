/*
 * Robolectric tests of the hide/unhide screen, which has two tabs over a view pager: "Un Hide
 * Apps" at index 0 and "Hide Apps" at index 1. Tapping a row's eye moves its package into or out
 * of the JSON array stored under "app_hide". Each tapFirstRow call opens a fresh activity, so the
 * tests also check that separate visits add to the stored list rather than overwrite it. The tests
 * feed apps either by setting New_iLauncher_MainActivity.appItems directly or, with it null, by
 * installing packages.
 */
package com.cyvalia.ioslauncher.iphone14luncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.launcher.AppInfo;
import app.launcher.VisibleAppsAdapter;

public class HideAppsTest extends AppTestBase {
    /**
     * The label is set to the package name, so rows and stored entries can be matched without
     * installing anything.
     */
    public static AppInfo app(String packageName) {
        AppInfo app = new AppInfo();
        app.packageName = packageName;
        app.label = packageName;
        return app;
    }

    public static String hidden() {
        // Defaults to null, so a missing "app_hide" key can be told apart from an empty list.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("app_hide", null);
    }

    /** Opens the hide/unhide screen on a tab and taps the eye of its first row. */
    public static void tapFirstRow(int tab) {
        // A new activity for each call makes every tap a separate visit.
        Hide_Unhide_Activity activity = Robolectric.buildActivity(Hide_Unhide_Activity.class).setup().get();
        activity.tabLayout.getTabAt(tab).select();
        // Idling lets the pager build the selected page before its list is read.
        idle();
        // The code takes the pager child at the tab's index as that tab's page.
        RecyclerView list = activity.viewPager.getChildAt(tab).findViewById(R.id.recy_applist);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_lock).performClick();
        activity.finish();
    }

    @Test
    public void hidingAndUnhidingAcrossVisitsKeepsTheOtherApps() {
        // Seeding the static list stands in for the apps the home has loaded.
        New_iLauncher_MainActivity.appItems = new ArrayList<>();
        New_iLauncher_MainActivity.appItems.add(app("com.example.notes"));
        New_iLauncher_MainActivity.appItems.add(app("com.example.mail"));
        Hide_Unhide_Activity activity = Robolectric.buildActivity(Hide_Unhide_Activity.class).setup().get();
        TabLayout tabs = activity.tabLayout;
        assertEquals("Un Hide Apps", tabs.getTabAt(0).getText());
        assertEquals("Hide Apps", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        // The assertion confirms that selecting a tab also moves the pager.
        assertEquals(1, activity.viewPager.getCurrentItem());

        // Trace: the first visit hides Notes, the first row on the hide tab. On the second visit
        // Notes is no longer listed there, so Mail is first and gets hidden, giving
        // ["com.example.notes","com.example.mail"]. The unhide tab's first row is then Notes,
        // which leaves ["com.example.mail"].
        tapFirstRow(1);
        tapFirstRow(1);
        assertEquals("[\"com.example.notes\",\"com.example.mail\"]", hidden());
        tapFirstRow(0);
        assertEquals("[\"com.example.mail\"]", hidden());
    }

    @Test
    public void hideTabBeforeTheHomeHasLoadedListsTheAppsNotYetHidden() {
        // A null list means the home has not loaded yet, so the hide tab must build its rows from
        // the installed packages.
        New_iLauncher_MainActivity.appItems = null;
        installApp("com.example.notes", "Notes");
        installApp("com.example.mail", "Mail");
        // Mail is already hidden, so the hide tab must leave it out.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("app_hide", "[\"com.example.mail\"]").commit();
        Hide_Unhide_Activity activity = Robolectric.buildActivity(Hide_Unhide_Activity.class).setup().get();
        activity.tabLayout.getTabAt(1).select();
        idle();
        RecyclerView list = activity.viewPager.getChildAt(1).findViewById(R.id.recy_applist);
        // The adapter's backing items are read directly, so every listed app is checked, including
        // rows not laid out.
        List<AppInfo> listed = ((VisibleAppsAdapter) list.getAdapter()).items;
        List<String> labels = new ArrayList<>();
        for (AppInfo app : listed) {
            labels.add(app.label);
        }
        assertTrue(labels.contains("Notes"));
        assertFalse(labels.contains("Mail"));
        int position = labels.indexOf("Notes");
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_lock).performClick();
        // Hiding Notes appends it after the existing entry rather than replacing the stored array.
        assertEquals("[\"com.example.mail\",\"com.example.notes\"]", hidden());
    }
}
