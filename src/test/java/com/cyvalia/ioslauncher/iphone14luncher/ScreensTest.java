/*
 * Robolectric tests that build the first, settings, wallpaper and exit screens, click their views
 * and read the intent each click starts through next(activity), which gives null when nothing was
 * started. The settings tests also use the "data_mbcp" reference of RealtimeDatabase. One checks
 * that a recreated screen leaves a single listener on it. Another fills it with ADS before setup,
 * so the house ads show. The wallpaper test reads the chosen page back from shared preferences,
 * and the exit test moves the main looper's clock forward.
 */
package com.cyvalia.ioslauncher.iphone14luncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvalia.ioslauncher.iphone14luncher.LockScreen.Set_PIN_LockScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import remote.RealtimeDatabase;

public class ScreensTest extends AppTestBase {
    @Test
    public void firstScreenLeadsToTheLauncherAndToTheSettings() {
        New_iLauncher_First_Activity activity = Robolectric.buildActivity(New_iLauncher_First_Activity.class).setup().get();
        activity.findViewById(R.id.btn_setting).performClick();
        assertEquals(SettingActivity.class.getName(), next(activity).getComponent().getClassName());
        // Start is clicked after settings because it also finishes this screen, which the next
        // assertion checks.
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(New_iLauncher_MainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The two arrays are read in step by index. For example, rows[1], lay_applock, must open
        // screens[1], SetAppLock_Activity, so a new row needs its screen at the same index.
        int[] rows = {R.id.lay_wallpaper, R.id.lay_applock, R.id.lay_hideapps, R.id.lay_lockscreen};
        Class<?>[] screens = {SetWallpepar_Activity.class, SetAppLock_Activity.class, Hide_Unhide_Activity.class, Set_PIN_LockScreenActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), next(activity).getComponent().getClassName());
        }
        // This row starts an action intent rather than a component, so the action string is
        // compared instead of a class name.
        activity.findViewById(R.id.lay_turn_off_system).performClick();
        assertEquals("android.intent.action.ACTION_REQUEST_SHUTDOWN", next(activity).getAction());
    }

    @Test
    public void turnOffRowWithNothingToHandleItLeavesTheSettingsOpen() {
        // With activity checks on, Robolectric rejects an intent that no activity resolves, so the
        // shutdown request fails. The test expects nothing started and the settings screen still
        // open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.lay_turn_off_system).performClick();
        assertNull(next(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void recreatedSettingsKeepOneAdsListener() {
        // recreate destroys the activity and builds a new instance, yet exactly one listener must
        // remain on data_mbcp afterwards.
        Robolectric.buildActivity(SettingActivity.class).setup().recreate();
        assertEquals(1, RealtimeDatabase.getInstance().getReference("data_mbcp").listeners.size());
    }

    @Test
    public void settingsShowHouseAdsAndBackGoesHomeThroughOne() {
        // The ads are stored before the activity is built, so they are already on the reference
        // when the screen starts.
        RealtimeDatabase.getInstance().getReference("data_mbcp").setValue(ADS);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loutads).getVisibility());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.liast_ads)).getAdapter().getItemCount());
        // Back does not leave at once: it first shows customDialog, and its cancel button opens
        // the launcher and finishes this screen.
        activity.onBackPressed();
        assertTrue(activity.customDialog.isShowing());
        activity.customDialog.findViewById(R.id.btn_cancel).performClick();
        assertEquals(New_iLauncher_MainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setWallpaperStoresThePageShown() {
        SetWallpepar_Activity activity = Robolectric.buildActivity(SetWallpepar_Activity.class).setup().get();
        ViewPager pager = activity.wallpaperPager;
        assertEquals(5, pager.getAdapter().getCount());
        // Page 3 is chosen rather than 0 because getInt below defaults to 0, so a missing write
        // could not pass.
        pager.setCurrentItem(3);
        activity.setWallpaperButton.performClick();
        assertEquals(3, activity.getSharedPreferences("wallpaper", Context.MODE_PRIVATE).getInt("wallpaper", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitScreenClosesAfterItsAnimation() {
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // idleFor runs every task posted to the main looper within the next 1500 ms, and the
        // screen must have finished by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(activity.isFinishing());
    }
}
