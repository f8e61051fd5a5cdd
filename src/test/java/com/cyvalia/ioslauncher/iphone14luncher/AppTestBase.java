/*
 * Base class for every app test. It runs under Robolectric, and before each test it creates the
 * PicassoProvider, empties the static ad lists, database references and ad units, and points the
 * news feed at a local XML file. It also offers three helpers: idle() runs the tasks pending on
 * the main looper, next() takes an activity's next started intent, and installApp() registers a
 * fake launchable package.
 */
package com.cyvalia.ioslauncher.iphone14luncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.squareup.picasso.PicassoProvider;

import java.io.File;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AdUnits;
import remote.RealtimeDatabase;

/**
 * Hosts the app as the device does (the manifest's providers created) and clears the static state
 * that one test leaves for the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * JSON with two ad entries keyed "a" and "b", each holding a name, an image URI for a bundled
     * drawable and a store link.
     */
    public static final String ADS = "{\"a\":{\"name\":\"Photo Studio\",\"imgurl\":\"android.resource://com.cyvalia.ioslauncher.iphone14luncher/drawable/photos\",\"playurl\":\"https://example.org/photo\"},"
            + "\"b\":{\"name\":\"Own\",\"imgurl\":\"android.resource://com.cyvalia.ioslauncher.iphone14luncher/drawable/photos\",\"playurl\":\"https://play.google.com/store/apps/details?id=com.cyvalia.ioslauncher.iphone14luncher\"}}";

    @Before
    public void host() {
        // Creates the provider and attaches it, so Picasso gets its context the way the manifest
        // entry would give it on a device.
        Robolectric.setupContentProvider(PicassoProvider.class);
        SplashHomeActivity.adsList.clear();
        SplashHomeActivity.secondaryAdsList.clear();
        RealtimeDatabase.getInstance().references.clear();
        AdUnits.ads.clear();
        // The relative path resolves against the working directory, so the tests expect to run
        // from the module root. toURI gives the file: URL the activity reads.
        New_iLauncher_MainActivity.newsFeedUrl = new File("src/test/resources/news.xml").toURI().toString();
    }

    public static void idle() {
        // Runs every task already queued on the main looper, such as posted callbacks and layout
        // passes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent next(Activity activity) {
        // Each call takes the next recorded intent from the queue, so successive calls return
        // successive starts. It returns null when none remain.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Installs an app with a launcher activity, as the device's package manager lists it. */
    public static void installApp(String packageName, String label) {
        // The fake launcher activity is always the package name plus ".Main".
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(component);
        // A MAIN action with the LAUNCHER category makes the activity show up in queries for
        // launchable apps.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(component, filter);
        // The label is set on the package's ApplicationInfo, which is where the app lists read app
        // names from.
        pm.getInternalMutablePackageInfo(packageName).applicationInfo.nonLocalizedLabel = label;
    }
}
