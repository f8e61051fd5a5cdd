/*
 * Robolectric tests of the home-screen activity: the app grid and launching, hidden and locked
 * apps, wallpaper, search and dock, the control-center toggles and sliders, the widgets feed and
 * its adapter, icon masking, signal bars, page transformers, the default-home prompt and the
 * floating service start. Most tests start the home through launch(), which returns only after the
 * app list loaded on AsyncTask's serial executor has been delivered. State passes through the
 * default shared preferences, system settings, shadowed system services, and the activity's public
 * fields and statics. next() reads the started intents in order.
 */
package com.cyvalia.ioslauncher.iphone14luncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.launcher.AppAdapter;
import app.launcher.AppInfo;
import app.launcher.AppListAdapter;
import app.launcher.ListEntry;
import app.pager.FadeTransformer;
import app.pager.ScaleFadeTransformer;

public class LauncherTest extends AppTestBase {
    public New_iLauncher_MainActivity launch() {
        // The home loads its apps on AsyncTask's serial executor. As on a device, that work ends
        // after the window's first layout: hold the executor until the screen is up, then wait
        // for it and run what it hands back to the UI thread.
        CountDownLatch shown = new CountDownLatch(1);
        // Released by a task queued behind the home's loading work, so reaching it means that work
        // has run.
        CountDownLatch loaded = new CountDownLatch(1);
        // Queued first, this task blocks the serial executor, so any loading task the activity
        // queues during setup waits behind it.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> await(shown));
        New_iLauncher_MainActivity activity = Robolectric.buildActivity(New_iLauncher_MainActivity.class).setup().get();
        // Completes the first layout and the other UI work posted while the executor is still
        // held.
        idle();
        shown.countDown();
        // The serial executor runs tasks one at a time in queue order, so this countDown runs only
        // after every task queued before it.
        AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown);
        await(loaded);
        // Runs the results the loading work posted back to the main looper.
        idle();
        return activity;
    }

    public static void await(CountDownLatch latch) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            // An interrupted wait fails the test instead of letting it go on with the latch not
            // released.
            throw new AssertionError(e);
        }
    }

    public static void touch(View view) {
        // Sends a down then an up at (1,1), for icons that react to touch events rather than only
        // to clicks.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void homeListsInstalledAppsLeavingOutHiddenOnes() {
        installApp("com.example.notes", "Notes");
        installApp("com.example.secret", "Secret");
        // Hidden apps are stored by package name.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("app_hide", "[\"com.example.secret\"]").commit();
        launch();
        List<String> packages = new ArrayList<>();
        for (AppInfo app : New_iLauncher_MainActivity.appItems) {
            packages.add(app.packageName);
        }
        assertTrue(packages.contains("com.example.notes"));
        assertFalse(packages.contains("com.example.secret"));
    }

    @Test
    public void tappingAnAppLaunchesItOrAsksForThePinWhenLocked() {
        installApp("com.example.notes", "Notes");
        New_iLauncher_MainActivity activity = launch();
        // The first page of the apps pager holds its own RecyclerView of app cells.
        RecyclerView page = activity.appsPager.getLayoutManager().findViewByPosition(0).findViewById(R.id.recyclerPage);
        AppAdapter apps = (AppAdapter) page.getAdapter();
        int position = 0;
        // Locates the Notes cell by package. The loop has no bound and throws if Notes is not on
        // the first page.
        while (!apps.items.get(position).packageName.equals("com.example.notes")) {
            position++;
        }
        View cell = page.findViewHolderForAdapterPosition(position).itemView;
        cell.performClick();
        assertEquals("com.example.notes", next(activity).getComponent().getPackageName());

        // The lock list is keyed by label, "Notes", not by package. A locked app's tap must open
        // the PIN screen and pass the package along.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("app_locked", "[\"Notes\"]").commit();
        cell.performClick();
        Intent pin = next(activity);
        assertEquals(CheckAppLock_Activity.class.getName(), pin.getComponent().getClassName());
        assertEquals("com.example.notes", pin.getStringExtra("intent_packagename"));
    }

    @Test
    public void wallpaperComesFromPreferences() {
        // The int is read from the separate "wallpaper" preferences file; the value 2 is expected
        // to give the b3 drawable.
        RuntimeEnvironment.getApplication().getSharedPreferences("wallpaper", Context.MODE_PRIVATE).edit().putInt("wallpaper", 2).commit();
        New_iLauncher_MainActivity activity = launch();
        assertEquals(R.drawable.b3, shadowOf(activity.mainLayout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void searchOpensTheQueryAndDockIconsOpenTheirApps() {
        New_iLauncher_MainActivity activity = launch();
        activity.searchEditText.setText("robolectric");
        // 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search action.
        activity.searchEditText.onEditorAction(3);
        assertEquals("https://www.google.com/search?#q=robolectric", next(activity).getData().toString());
        activity.callIcon.performClick();
        assertEquals(Intent.ACTION_DIAL, next(activity).getAction());
        activity.messageIcon.performClick();
        assertTrue(next(activity).hasCategory(Intent.CATEGORY_APP_MESSAGING));
        activity.settingsIcon.performClick();
        assertEquals("android.settings.SECURITY_SETTINGS", next(activity).getAction());
    }

    @Test
    public void controlCenterButtonsToggleTheirSettings() throws Exception {
        CameraManager cameraManager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // A camera with id "0" is registered before launch, so the flashlight toggle has a torch
        // to switch.
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        New_iLauncher_MainActivity activity = launch();
        WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is checked against its starting state, so the test holds whichever way the shadow
        // starts.
        boolean wifiOn = wifi.isWifiEnabled();
        touch(activity.wifiIcon);
        assertEquals(!wifiOn, wifi.isWifiEnabled());

        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The ringer is forced to normal first, so the two touches trace normal, then silent, then
        // normal.
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        touch(activity.muteIcon);
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        touch(activity.muteIcon);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());

        // Rotation and brightness mode are both set to 1 first, and each touch is expected to turn
        // them to 0.
        Settings.System.putInt(activity.getContentResolver(), "accelerometer_rotation", 1);
        touch(activity.rotationIcon);
        assertEquals(0, Settings.System.getInt(activity.getContentResolver(), "accelerometer_rotation"));

        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
        touch(activity.brightnessIcon);
        assertEquals(0, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));

        activity.flashlightIcon.performClick();
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));

        touch(activity.airplaneIcon);
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, next(activity).getAction());
        touch(activity.locationIcon);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next(activity).getAction());
        touch(activity.tetheringIcon);
        assertEquals("com.android.settings.TetherSettings", next(activity).getComponent().getClassName());
        activity.musicPlayerLayout.performClick();
        // The music entry is checked through the intent's selector, which carries the
        // CATEGORY_APP_MUSIC category.
        assertTrue(next(activity).getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
        touch(activity.homeLayout);
        assertTrue(next(activity).hasCategory(Intent.CATEGORY_HOME));
        // Removing the touch listener lets performClick reach the click handler, which is expected
        // to hide the controls.
        activity.controlCenterLayout.setOnTouchListener(null);
        activity.controlCenterLayout.performClick();
        assertEquals(View.GONE, activity.controlsLayout.getVisibility());
    }

    @Test
    public void slidersSetBrightnessAndVolume() {
        New_iLauncher_MainActivity activity = launch();
        // The height is set by hand, so the touch position maps against a known 100 pixels. A
        // touch at y=25 is expected to write 191, which is 255 × 75 / 100 rounded down.
        activity.brightnessLayoutHeight = 100;
        activity.brightnessLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 25, 0));
        assertEquals(191, Settings.System.getInt(activity.getContentResolver(), "screen_brightness", -1));
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // A touch at y=50 is expected to set the system stream to half its maximum under integer
        // division.
        activity.volumeLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 50, 0));
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_SYSTEM) / 2, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
    }

    @Test
    public void widgetsPageShowsSuggestionsAndNewsFromTheFeed() throws Exception {
        New_iLauncher_MainActivity activity = launch();
        // Waits for the feed without any further idling: 50 polls of 100 ms, about five seconds,
        // after which the assertions report whatever arrived.
        for (int i = 0; i < 50 && !activity.suggestionsLoaded; i++) {
            Thread.sleep(100);
        }
        idle();
        // Expected order: the suggestions header, then the stories read from the local news.xml
        // that AppTestBase points the feed at.
        List<ListEntry> items = New_iLauncher_MainActivity.suggestionItems;
        assertEquals("APP SUGGESTIONS", items.get(0).title);
        assertEquals("Local story one", items.get(1).text);
        assertEquals("https://example.org/news/two", items.get(2).url);
        RecyclerView widgets = activity.widgetRecyclerView;
        assertEquals(3, widgets.getAdapter().getItemCount());
        // The list is measured and laid out by hand at 480×1600, so row 1 gets a view holder to
        // read and tap.
        widgets.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        widgets.layout(0, 0, 480, 1600);
        View story = widgets.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Local story one", ((TextView) story.findViewById(R.id.tvTextContent)).getText().toString());
        story.performClick();
        assertEquals("https://example.org/news/one", next(activity).getDataString());
    }

    @Test
    public void newsRowsAreBuiltForTheirTypeAndRefilledWhenReused() {
        New_iLauncher_MainActivity activity = launch();
        // Two stories of entry type 1 with a header put at index 1, giving story, header, story at
        // positions 0, 1 and 2.
        ArrayList<ListEntry> items = new ArrayList<>();
        for (String text : new String[]{"First story", "Second story"}) {
            ListEntry story = new ListEntry();
            story.entryType = 1;
            story.text = text;
            items.add(story);
        }
        ListEntry header = new ListEntry();
        header.title = "APP SUGGESTIONS";
        items.add(1, header);
        AppListAdapter adapter = new AppListAdapter(activity, items);
        RecyclerView parent = activity.widgetRecyclerView;
        // The header's view type is expected to build a row tagged "0".
        assertEquals("0", adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)).itemView.getTag());
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        // The same holder is bound to position 0 and then to 2, so the text must be replaced and
        // not kept from the first bind.
        adapter.onBindViewHolder(row, 2);
        assertEquals("Second story", ((TextView) row.itemView.findViewById(R.id.tvTextContent)).getText().toString());
    }

    @Test
    public void photosShortcutOpensTheUsersPhotosAndNeedsNoHandler() {
        New_iLauncher_MainActivity activity = launch();
        ArrayList<ListEntry> items = new ArrayList<>();
        items.add(new ListEntry());
        AppListAdapter adapter = new AppListAdapter(activity, items);
        // A default ListEntry is built with view type 0, the row that holds the photos shortcut.
        View photos = adapter.onCreateViewHolder(activity.widgetRecyclerView, 0).itemView.findViewById(R.id.photos);
        photos.performClick();
        assertEquals("content://media/external/images/media", next(activity).getDataString());
        // With nothing to handle it, the tap must not throw
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        photos.performClick();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void appIconsAreCutToTheMask() {
        Bitmap square = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);
        // The activity is only constructed, not set up, because maskDrawable needs nothing from
        // the lifecycle.
        New_iLauncher_MainActivity activity = Robolectric.buildActivity(New_iLauncher_MainActivity.class).get();
        Bitmap icon = ((BitmapDrawable) activity.maskDrawable(RuntimeEnvironment.getApplication(),
                new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), square))).getBitmap();
        // A corner pixel must be fully transparent after masking, while the centre keeps the
        // square's red.
        assertEquals(0, Color.alpha(icon.getPixel(1, 1)));
        assertEquals(Color.RED, icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
    }

    @Test
    public void signalBarsFollowTheLteSignal() {
        New_iLauncher_MainActivity activity = launch();
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // Pairs of LTE RSRP in dBm and the expected bar drawable: -95 gives antenna1, -75
        // antenna3, -55 antenna4 and -45 antenna5.
        int[][] levels = {{-95, R.drawable.antenna1}, {-75, R.drawable.antenna3}, {-55, R.drawable.antenna4}, {-45, R.drawable.antenna5}};
        for (int[] level : levels) {
            // The second argument of CellSignalStrengthLte is the RSRP. The other signal kinds are
            // left at their defaults.
            shadowOf(telephony).setSignalStrength(new SignalStrength(new CellSignalStrengthCdma(), new CellSignalStrengthGsm(), new CellSignalStrengthWcdma(),
                    new CellSignalStrengthTdscdma(), new CellSignalStrengthLte(-60, level[0], -10, 0, 0, 0), new CellSignalStrengthNr()));
            // Idling delivers the signal-strength callback before the icon is checked.
            idle();
            assertEquals(level[1], shadowOf(activity.antennaIcon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void pagesComingBackFromOffScreenAreShown() {
        View page = new View(RuntimeEnvironment.getApplication());
        ViewPager.PageTransformer[] transformers = {new ScaleFadeTransformer(false), new FadeTransformer()};
        for (ViewPager.PageTransformer transformer : transformers) {
            // A page at -1.5 is off screen and is expected to fade to alpha 0. Moving back to -0.5
            // must restore full alpha.
            transformer.transformPage(page, -1.5f);
            assertEquals(0f, page.getAlpha(), 0f);
            transformer.transformPage(page, -0.5f);
            assertEquals(1f, page.getAlpha(), 0f);
        }
    }

    @Test
    public void notBeingTheDefaultHomeAsksToBeSet() {
        ComponentName other = new ComponentName("com.other.home", "com.other.home.Home");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(other);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Another HOME activity with priority 100 means this launcher is not the default home when
        // it starts.
        filter.setPriority(100);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(other, filter);
        New_iLauncher_MainActivity activity = launch();
        assertTrue(activity.defaultLauncherDialog.isShowing());
        // The dialog's button is expected to open a home intent and close the launcher.
        activity.defaultLauncherDialog.findViewById(R.id.btn_set_default).performClick();
        assertTrue(next(activity).hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void overlayPermissionStartsTheFloatingService() {
        // With the overlay permission granted, launching the home is expected to start the
        // floating widget service.
        ShadowSettings.setCanDrawOverlays(true);
        New_iLauncher_MainActivity activity = launch();
        assertEquals(New_iLauncher_FloatingWidgetService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }
}
