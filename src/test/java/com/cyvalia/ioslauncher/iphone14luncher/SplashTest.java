/*
 * Robolectric tests for the splash screen. launch builds it and then runs idle(), so queued
 * main-thread work is done before any check. Ads come from setting the "data_mbcp" reference of
 * RealtimeDatabase, either after launch, where the grid and loading views must update, or before
 * it, where the start button first shows a house ad dialog. The parsed ads are read from the
 * static lists SplashHomeActivity.adsList and secondaryAdsList.
 */
package com.cyvalia.ioslauncher.iphone14luncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import remote.RealtimeDatabase;

public class SplashTest extends AppTestBase {
    public SplashHomeActivity launch() {
        SplashHomeActivity activity = Robolectric.buildActivity(SplashHomeActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void houseAdsFromTheRemoteListLeaveOutThisApp() {
        SplashHomeActivity activity = launch();
        // Before any data arrives, the ad area is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.loutad).getVisibility());
        RealtimeDatabase.getInstance().getReference("data_mbcp").setValue(ADS);
        RecyclerView grid = activity.findViewById(R.id.list_ads_app);
        // The grid and adsList hold one entry while secondaryAdsList holds two, so the two lists
        // are filled differently from the same data.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("Photo Studio", SplashHomeActivity.adsList.get(0).name);
        assertEquals(2, SplashHomeActivity.secondaryAdsList.size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loutad).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void unreadableAdsListKeepsTheSpinner() {
        SplashHomeActivity activity = launch();
        // Malformed JSON must leave adsList empty and the progress bar showing, rather than hiding
        // it as a real list does.
        RealtimeDatabase.getInstance().getReference("data_mbcp").setValue("{not json");
        assertTrue(SplashHomeActivity.adsList.isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void startShowsAHouseAdThenTheFirstScreen() {
        RealtimeDatabase.getInstance().getReference("data_mbcp").setValue(ADS);
        SplashHomeActivity activity = launch();
        activity.startImage.performClick();
        // The house ad is a dialog, so the latest dialog Robolectric recorded is taken.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Download is checked before cancel because cancel closes the dialog. Cancel then also
        // opens the first screen.
        ad.findViewById(R.id.btn_download).performClick();
        assertEquals("https://example.org/photo", next(activity).getDataString());
        ad.findViewById(R.id.btn_cancel).performClick();
        assertFalse(ad.isShowing());
        assertEquals(New_iLauncher_First_Activity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void startWithNoHouseAdsGoesStraightToTheFirstScreen() {
        SplashHomeActivity activity = launch();
        // With no ads stored, no dialog stands in between, and the click opens the first screen at
        // once.
        activity.startImage.performClick();
        assertEquals(New_iLauncher_First_Activity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void exitDialogButtons() {
        SplashHomeActivity activity = launch();
        activity.onBackPressed();
        Dialog exit = activity.dialog;
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btn_ratenow).performClick();
        // Rate now opens the store page built from this app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), next(activity).getDataString());
        exit.findViewById(R.id.btn_no).performClick();
        assertFalse(exit.isShowing());

        // Back is pressed again and activity.dialog is read anew, so the yes button is clicked on
        // the dialog that is showing now.
        activity.onBackPressed();
        activity.dialog.findViewById(R.id.btn_yes).performClick();
        assertEquals(ExitActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
