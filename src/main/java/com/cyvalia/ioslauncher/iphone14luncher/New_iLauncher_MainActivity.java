/*
 * Runs an iOS-style home screen: onCreate binds the status bar, dock, search box and
 * control-center views, starts signal and battery updates, and either asks for overlay permission
 * or starts the floating widget service. EmojiInitTask, started in onCreate, attaches the
 * control-center listeners and sets packageManager. AppLoadTask, started once from onResume, uses
 * packageManager in loadApps. Both use execute(), so the platform's serial AsyncTask executor runs
 * the emoji step's background work first. loadApps lays launcher apps out in pages of four columns
 * and rowsPerPage rows and hands them to PageAdapter on the UI thread. It then starts
 * NewsSuggestionTask, which fills the widget list from an XML news sitemap; refreshControlStates
 * repaints the toggles and sliders from system settings.
 */
package com.cyvalia.ioslauncher.iphone14luncher;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.launcher.AirplaneTouchListener;
import app.launcher.AppInfo;
import app.launcher.ItemList;
import app.launcher.PageAdapter;
import app.launcher.BluetoothTouchListener;
import app.launcher.BrightnessSlideListener;
import app.launcher.BrightnessTouchListener;
import app.launcher.CameraLaunchTouchListener;
import app.launcher.SlideDownClickListener;
import app.launcher.MainTouchListener;
import app.launcher.TorchToggleListener;
import app.launcher.StringListLoader;
import app.launcher.WidgetPagerAdapter;
import app.launcher.HomeTouchListener;
import app.launcher.LoadingDialog;
import app.launcher.LocationTouchListener;
import app.launcher.MusicPlayerClickListener;
import app.launcher.MuteTouchListener;
import app.launcher.NativeAdAdapter;
import app.launcher.RotationTouchListener;
import app.launcher.AppListAdapter;
import app.launcher.ListEntry;
import app.launcher.TetheringTouchListener;
import app.launcher.VolumeSlideListener;
import app.launcher.WifiTouchListener;

import config.AdUnits;

import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import com.google.gson.Gson;

import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.ViewPagerOverScrollDecorAdapter;

import setup.SetupCallback;
import setup.SetupHelper;

import app.pager.RandomPageTransformer;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class New_iLauncher_MainActivity extends AppCompatActivity {
    /**
     * Loads the app grid behind a loading dialog the user cannot dismiss, then builds the widget
     * ViewPager on the UI thread. onResume starts it only while appsPager is still null, so it
     * runs once per activity instance.
     */
    public class AppLoadTask extends AsyncTask<String, Integer, String> {

        /**
         * Created in onPreExecute and dismissed in onPostExecute; being non-cancelable, it blocks
         * the screen until loading ends.
         */
        public LoadingDialog loadingDialog;

        public AppLoadTask()
        {
        }

        @Override
        public String doInBackground(String... params)
        {
            // A failure in loadApps is only printed; onPostExecute still runs, so the widget pager
            // and the default-launcher prompt appear even when the app grid could not be built.
            try
            {
                loadApps();
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String result)
        {
            // The widget pager is rebuilt here on the UI thread, after loadApps has already posted
            // the app pager's adapter.
            pagerAdapter = new WidgetPagerAdapter();
            pager = (ViewPager)findViewById(R.id.pager);
            pager.setPageTransformer(true, new RandomPageTransformer());
            pager.setAdapter(pagerAdapter);
            // Opens on index 1 rather than the first page.
            pager.setCurrentItem(1);
            // The decorator is not stored; constructing it is what attaches the
            // bounce-at-the-edges behaviour to the pager.
            new HorizontalOverScrollBounceEffectDecorator(new ViewPagerOverScrollDecorAdapter(pager));
            loadingDialog.dismiss();
            // Checked after loading so the prompt appears over a ready home screen rather than
            // behind the loading dialog.
            if (!isDefaultHome())
            {
                showDefaultLauncherDialog();
            }
        }

        @Override
        public void onPreExecute()
        {
            loadingDialog = new LoadingDialog(New_iLauncher_MainActivity.this, "Loading Launcher...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    /**
     * Attaches the control-center listeners, caches the PackageManager and installs the emoji
     * provider, behind a progress dialog. Its background step must finish before loadApps runs,
     * since loadApps reads packageManager; the serial executor used by execute() gives that order.
     */
    public class EmojiInitTask extends AsyncTask<Void, Integer, String> {

        public ProgressDialog progressDialog;

        public EmojiInitTask() {
        }

        @Override
        public String doInBackground(Void... params) {
            // The views are wired on the UI thread; only the lookups below run in the background
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    flashlightIcon.setOnClickListener(new TorchToggleListener(New_iLauncher_MainActivity.this));
                    cameraIcon.setOnTouchListener(new CameraLaunchTouchListener(New_iLauncher_MainActivity.this));
                    muteIcon.setOnTouchListener(new MuteTouchListener(New_iLauncher_MainActivity.this));
                    rotationIcon.setOnTouchListener(new RotationTouchListener(New_iLauncher_MainActivity.this));
                    tetheringIcon.setOnTouchListener(new TetheringTouchListener(New_iLauncher_MainActivity.this));
                    brightnessIcon.setOnTouchListener(new BrightnessTouchListener(New_iLauncher_MainActivity.this));
                    airplaneIcon.setOnTouchListener(new AirplaneTouchListener(New_iLauncher_MainActivity.this));
                    locationIcon.setOnTouchListener(new LocationTouchListener(New_iLauncher_MainActivity.this));
                    wifiIcon.setOnTouchListener(new WifiTouchListener(New_iLauncher_MainActivity.this));
                    bluetoothIcon.setOnTouchListener(new BluetoothTouchListener(New_iLauncher_MainActivity.this));
                    controlCenterLayout.setOnClickListener(new SlideDownClickListener(New_iLauncher_MainActivity.this));
                    controlCenterLayout.setOnTouchListener(new MainTouchListener(New_iLauncher_MainActivity.this));
                    homeLayout.setOnTouchListener(new HomeTouchListener(New_iLauncher_MainActivity.this));
                    musicPlayerLayout.setOnClickListener(new MusicPlayerClickListener(New_iLauncher_MainActivity.this));
                    brightnessLayout.setOnTouchListener(new BrightnessSlideListener(New_iLauncher_MainActivity.this));
                    volumeLayout.setOnTouchListener(new VolumeSlideListener(New_iLauncher_MainActivity.this));
                    // Runs after the listeners are attached so each icon starts out showing the
                    // current system state.
                    refreshControlStates();
                }
            });
            // Read by loadApps to query launcher activities, load labels and load icons.
            packageManager = getPackageManager();

            // Installs the emoji provider for the vanniktech emoji library used by the app.
            EmojiManager.install(new GoogleEmojiProvider());
            // The string only reaches onPostExecute, which ignores it and just closes the dialog.
            return "You are at PostExecute";
        }

        @Override
        public void onPostExecute(String result)
        {
            super.onPostExecute(result);
            // Closes the dialog opened in onPreExecute.
            progressDialog.dismiss();
        }

        @Override
        public void onProgressUpdate(Integer... values)
        {
            super.onProgressUpdate(values);
        }

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            progressDialog = new ProgressDialog(New_iLauncher_MainActivity.this);
            progressDialog.setMessage("loading...");
            progressDialog.show();
        }
    }

    /**
     * Downloads an XML sitemap from feedUrl, turns each url element into a ListEntry and shows the
     * list in widgetRecyclerView through a native-ad adapter. It is started with the thread-pool
     * executor, so it does not wait behind the serial tasks, and is retried from
     * onWindowFocusChanged while suggestionsLoaded stays false.
     */
    public class NewsSuggestionTask extends AsyncTask<String, Integer, String>
    {

        public String feedUrl;

        @Override
        public String doInBackground(String... params)
        {
            try
            {
                // The static list is replaced on every run, so a repeated fetch never appends to
                // an older result; when the download fails it stays empty.
                suggestionItems = new ArrayList<>();
                Document document;
                // try-with-resources closes the network stream as soon as parsing ends, before the
                // tree is walked.
                try (InputStream feed = new URL(feedUrl).openStream()) {
                    document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                            .parse(new InputSource(feed));
                }
                // normalize merges adjacent text nodes, so item(0) of an element's children holds
                // its whole text rather than a fragment.
                document.getDocumentElement().normalize();
                // The default DocumentBuilderFactory is not namespace aware, so tag names are
                // matched with their prefixes: "url" and "loc" match only unprefixed elements,
                // while "news:title" and "image:loc" match the prefixed ones.
                NodeList urlNodes = document.getElementsByTagName("url");
                // A header entry of type 0 is always placed first, even when the feed has no url
                // elements.
                currentSuggestion = new ListEntry();

                currentSuggestion.title = "APP SUGGESTIONS";
                currentSuggestion.entryType = 0;
                currentSuggestion.url = "";
                currentSuggestion.icon = loadDrawableRes(R.drawable.siri);
                currentSuggestion.text = "";
                currentSuggestion.imageUrl = "";
                suggestionItems.add(currentSuggestion);

                // Each url element must hold news:title and loc; if either is missing, item(0) is
                // null and the resulting exception ends the loop, keeping the entries already
                // added.
                for (int i = 0; i < urlNodes.getLength(); i++) {
                    Element element = (Element) urlNodes.item(i);
                    NodeList titleNodes = element.getElementsByTagName("news:title").item(0).getChildNodes();
                    System.out.println("news:title : " + titleNodes.item(0).getNodeValue());
                    NodeList imageNodes;
                    // The image is optional; without it imageUrl keeps whatever ListEntry starts
                    // with.
                    if (element.getElementsByTagName("image:loc").item(0) != null) {
                        imageNodes = element.getElementsByTagName("image:loc").item(0).getChildNodes();
                    } else {
                        imageNodes = null;
                    }
                    NodeList locNodes = element.getElementsByTagName("loc").item(0).getChildNodes();
                    System.out.println("image:loc : " + locNodes.item(0).getNodeValue());
                    currentSuggestion = new ListEntry();
                    currentSuggestion.title = "";
                    // Type 1 marks a news row, as against the type 0 header above.
                    currentSuggestion.entryType = 1;
                    currentSuggestion.icon = loadDrawableRes(R.drawable.siri);
                    currentSuggestion.text = titleNodes.item(0).getNodeValue();
                    if (imageNodes != null && imageNodes.item(0) != null && imageNodes.item(0).getNodeValue() != null) {
                        currentSuggestion.imageUrl = imageNodes.item(0).getNodeValue();
                    }
                    currentSuggestion.url = locNodes.item(0).getNodeValue();
                    suggestionItems.add(currentSuggestion);
                    // Set only once at least one news row has been parsed, so a feed with zero url
                    // elements leaves it false and the fetch runs again on the next focus change.
                    suggestionsLoaded = true;
                }
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String result)
        {
            // Any failure while building the adapters clears suggestionsLoaded so the next focus
            // change fetches the feed again.
            try
            {
                AppListAdapter suggestionAdapter = new AppListAdapter(New_iLauncher_MainActivity.this, suggestionItems);
                // The builder's public fields configure the NativeAdAdapter, which wraps the plain
                // suggestion adapter and supplies the ad layout and container ids.
                NativeAdAdapter.Builder builder = new NativeAdAdapter.Builder();
                builder.adapter = suggestionAdapter;
                builder.adInterval = 4;
                builder.adLayoutId = R.layout.item_facebook_native_ad_outline;
                builder.adContainerId = R.id.ad_container;
                NativeAdAdapter nativeAdAdapter = new NativeAdAdapter(builder);
                widgetRecyclerView.setAdapter(nativeAdAdapter);
            }
            catch (Exception exception)
            {
                suggestionsLoaded = false;
            }
        }

        @Override
        public void onPreExecute()
        {
        }

        public NewsSuggestionTask(String feedUrl)
        {
            super();
            this.feedUrl = feedUrl;
        }
    }

    /**
     * Updates the antenna icon from the LTE RSRP each time the phone reports new signal strengths;
     * the context argument is not kept.
     */
    public class SignalStrengthListener extends PhoneStateListener {

        public SignalStrengthListener(Context ctxt) {
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength)
        {
            super.onSignalStrengthsChanged(signalStrength);
            int rsrp;
            try
            {
                // getLteRsrp is found by name among the public methods and called with no
                // arguments; if the name is not present the loop finds nothing and the icon keeps
                // its previous image.
                Method[] methods = SignalStrength.class.getMethods();
                int count = methods.length;
                for (int index = 0; index < count; index++)
                {
                    if (!methods[index].getName().equals("getLteRsrp"))
                    {
                        continue;
                    }
                    // A non-numeric result throws NumberFormatException, which is an
                    // IllegalArgumentException and so lands in that catch below.
                    rsrp = Integer.parseInt(methods[index].invoke(signalStrength).toString());
                    // RSRP is in -dBm: the smaller its magnitude, the stronger the signal and the more bars
                    if (Math.abs(rsrp) <= 10) {
                        // Worked values: -40 gives antenna5, -65 gives antenna4, -75 gives
                        // antenna3 and -95 gives antenna1; magnitudes of 10 or less also give
                        // antenna5.
                        antennaIcon.setImageResource(R.drawable.antenna5);
                    } else if (Math.abs(rsrp) < 90) {
                        if (Math.abs(rsrp) < 70) {
                            if (Math.abs(rsrp) < 50) {
                                antennaIcon.setImageResource(R.drawable.antenna5);
                            } else {
                                antennaIcon.setImageResource(R.drawable.antenna4);
                            }
                        } else {
                            antennaIcon.setImageResource(R.drawable.antenna3);
                        }
                    } else {
                        antennaIcon.setImageResource(R.drawable.antenna1);
                    }
                }

            }
            catch (SecurityException securityexception)
            {
                securityexception.printStackTrace();
            }
            catch (IllegalArgumentException illegalargumentexception)
            {
                illegalargumentexception.printStackTrace();
            }
            catch (IllegalAccessException illegalaccessexception)
            {
                illegalaccessexception.printStackTrace();
            }
            catch (InvocationTargetException invocationtargetexception)
            {
                invocationtargetexception.printStackTrace();
            }

        }
    }

    /**
     * Sets up the five wallpaper drawables, indexed by the stored "wallpaper" preference in
     * onResume, and the battery receiver registered in onCreate and onResume.
     */
    public New_iLauncher_MainActivity() {
        super();
        wallpaperResIds = (new int[]{
                R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4, R.drawable.b5
        });
        // Shows the battery level as text and on the progress bar, and colours the bar by charge
        // state and level.
        batteryReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // A missing level extra reads as 0; a missing status reads as -1, which takes
                    // the not-charging branch.
                    int level = intent.getIntExtra("level", 0);
                    batteryText.setText(new StringBuilder().append(level).append("% ").toString());
                    int status = intent.getIntExtra("status", -1);
                    Log.e("---vvh---", new StringBuilder().append("onReceive level : ").append(level).toString());
                    Log.e("---vvh---", new StringBuilder().append("onReceive status : ").append(status).toString());
                    Log.e("---vvh---", new StringBuilder().append("onReceive sb : ").append(level).append("% ").toString());
                    // While charging the bar is green and the charge icon visible, whatever the
                    // level.
                    if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                        chargeStatusIcon.setVisibility(View.VISIBLE);
                        batteryProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.green_progress));
                    } else {
                        chargeStatusIcon.setVisibility(View.GONE);
                        // The three checks run in order and later ones override earlier ones:
                        // level 50 ends white, level 15 yellow, and level 8 is set yellow and then
                        // red.
                        if (level > 20) {
                            batteryProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.white_progress));
                        }
                        if (level <= 20) {
                            batteryProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.yellow_progress));
                        }
                        if (level <= 10) {
                            batteryProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.red_progress));
                        }
                    }
                    batteryProgressBar.setProgress(level);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }


    /**
     * Shapes an app icon to the mask drawable: the icon is drawn scaled to fill the mask's size,
     * then a DST_IN pass keeps icon pixels only where the mask is opaque. The result always has
     * the mask's size, whatever the icon's size.
     */
    public Drawable maskDrawable(Context context, Drawable drawable) {
        Bitmap iconBitmap = this.toBitmap(drawable);
        Drawable mask = context.getResources().getDrawable(R.drawable.mask);
        Bitmap maskBitmap = this.toBitmap(mask);
        Log.e("---vvh---", new StringBuilder().append("above pros draw bitmap2 Height : ").append(iconBitmap.getHeight()).append(" Width : ").append(iconBitmap.getWidth()).toString());
        int bitmapWidth = maskBitmap.getWidth();
        int bitmapHeight = maskBitmap.getHeight();
        Bitmap targetBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

        // Worked example: a 96x96 icon and a 192x192 mask give scales of 2 and a pivot of (96,
        // 96); the icon is drawn at 48, and scaling about the pivot maps 48 to 0 and 144 to 192,
        // so it fills the target exactly.
        float hScale = ((float) bitmapWidth) / ((float) iconBitmap.getWidth());
        float vScale = ((float) bitmapHeight) / ((float) iconBitmap.getHeight());
        float pivotX = ((float) bitmapWidth) / 2.0f;
        float pivotY = ((float) bitmapHeight) / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(hScale, vScale, pivotX, pivotY);

        Canvas canvas = new Canvas(targetBitmap);
        canvas.setMatrix(scaleMatrix);
        // FILTER_BITMAP_FLAG smooths the icon as it is scaled up or down.
        canvas.drawBitmap(iconBitmap, pivotX - (iconBitmap.getWidth() / 2), pivotY - (iconBitmap.getHeight() / 2), new Paint(Paint.FILTER_BITMAP_FLAG));


        Log.e("---vvh---", new StringBuilder().append("after pros draw bitmap2 Height : ").append(targetBitmap.getHeight()).append(" Width : ").append(targetBitmap.getWidth()).toString());

        Bitmap maskedBitmap = null;
        try {
            // If this block throws, maskedBitmap stays null and the returned drawable holds no
            // bitmap.
            maskedBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), maskBitmap.getConfig());
            Canvas c = new Canvas(maskedBitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // With DST_IN the already drawn icon is the destination and the mask the source, so
            // each icon pixel keeps its colour but takes the mask's alpha.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            c.drawBitmap(targetBitmap, new Matrix(), null);
            c.drawBitmap(maskBitmap, new Matrix(), paint);
            paint.setXfermode(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new BitmapDrawable(context.getResources(), maskedBitmap);
    }

    /**
     * Binds the views, wires the dock buttons and search box, starts the signal and battery
     * listeners, and starts the floating widget service or first asks for overlay permission.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Only the navigation bar is hidden here; onResume and onWindowFocusChanged apply the full
        // IMMERSIVE_FLAGS later.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.new_ilauncher_activity_main_mobile);
        controlsLayout = (LinearLayout)findViewById(R.id.lay_controls);
        airplaneIcon = (ImageView)findViewById(R.id.ivAir);
        bluetoothIcon = (ImageView)findViewById(R.id.ivBlueTooth);
        brightnessIcon = (ImageView)findViewById(R.id.ivBrightness);
        cameraIcon = (ImageView)findViewById(R.id.ivCamera);
        flashlightIcon = (ImageView)findViewById(R.id.ivFlashLight);
        locationIcon = (ImageView)findViewById(R.id.ivLocation);
        ImageView musicPlayerIcon = (ImageView)findViewById(R.id.ivMusicPlayer);
        muteIcon = (ImageView)findViewById(R.id.ivMute);
        ImageView nextIcon = (ImageView)findViewById(R.id.ivNext);
        ImageView playIcon = (ImageView)findViewById(R.id.ivPlay);
        ImageView prevIcon = (ImageView)findViewById(R.id.ivPrev);
        rotationIcon = (ImageView)findViewById(R.id.ivRotation);
        tetheringIcon = (ImageView)findViewById(R.id.ivTethering);
        wifiIcon = (ImageView)findViewById(R.id.ivWifi);
        homeLayout = (LinearLayout)findViewById(R.id.llHome);
        musicPlayerLayout = (LinearLayout)findViewById(R.id.llSelectMusicPlayer);
        brightnessLayout = (RelativeLayout)findViewById(R.id.rlBrightness);
        controlCenterLayout = (RelativeLayout)findViewById(R.id.rlCC);
        volumeLayout = (RelativeLayout)findViewById(R.id.rlVolume);
        TextView musicPlayerLabel = (TextView)findViewById(R.id.tvLabelMusicPlayer);
        brightnessSelectedView = findViewById(R.id.rlBrightness_Selected);
        volumeSelectedView = findViewById(R.id.rlVolume_Selected);
        mainLayout = (RelativeLayout)findViewById(R.id.main);
        LinearLayout footerIcons = (LinearLayout)findViewById(R.id.footerIcons);
        slidingPanel = (SlidingUpPanelLayout)findViewById(R.id.sliding_layout);
        // The collapsed panel stays visible as a 45-unit strip that can be dragged up.
        slidingPanel.setPanelHeight(45);
        SlidingUpPanelLayout.PanelSlideListener panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View view, float slideOffset)
            {
                Log.e("---vvh---", (new StringBuilder("onPanelSlide slideOffset : ")).append(slideOffset).toString());
            }

            @Override
            public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState)
            {
                if(!newState.name().equalsIgnoreCase("Collapsed") && newState.name().equalsIgnoreCase("Expanded")) {

                }
            }

        };
        // Once the panel listener is registered, EmojiInitTask is started; its background step
        // sets packageManager, which loadApps needs later.
        slidingPanel.addPanelSlideListener(panelSlideListener);
        (new EmojiInitTask()).execute(new Void[0]);
        // CameraManager exists only from API 21, so on older devices this field stays null.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            cameraManager = (android.hardware.camera2.CameraManager)getApplicationContext().getSystemService("camera");
        // Static, so other code can tell whether the launcher is on screen; onPause sets it back
        // to false.
        isForeground = true;
        searchEditText = (EditText)findViewById(R.id.search);
        // Only the keyboard's search action is handled; the query is URL-encoded and appended to a
        // web search address opened with ACTION_VIEW. For example "cat food" becomes "cat+food".
        // Returning false for other actions leaves them to the default handling.
        searchEditText.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
            {
                if(actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    ((InputMethodManager)getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    String s = null;
                    try {
                        // UTF-8 is a charset every Java runtime must support, so the catch below
                        // does not fire in practice.
                        s = URLEncoder.encode(searchEditText.getText().toString(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    s = (new StringBuilder("https://www.google.com/search?#q=")).append(s).toString();
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(s)));
                    return true;
                } else
                {
                    return false;
                }
            }

        });
        cellText = (TextView)findViewById(R.id.cell);
        batteryText = (TextView)findViewById(R.id.battery);
        RelativeLayout contentLayout = (RelativeLayout)findViewById(R.id.Content);
        wifiStatusIcon = (ImageView)findViewById(R.id.wifi);
        rotationStatusIcon = (ImageView)findViewById(R.id.rotationStatus);
        antennaIcon = (ImageView)findViewById(R.id.antenna);
        chargeStatusIcon = (ImageView)findViewById(R.id.chargeStatus);
        batteryProgressBar = (ProgressBar)findViewById(R.id.ProgressBar);
        operatorText = (TextView)findViewById(R.id.operator);
        callIcon = (ImageView)findViewById(R.id.call);
        contactIcon = (ImageView)findViewById(R.id.contact);
        messageIcon = (ImageView)findViewById(R.id.msg);
        settingsIcon = (ImageView)findViewById(R.id.setting);
        // Each dock button starts its intent inside a try so that a missing target app, which
        // makes startActivity throw, only prints a stack trace.
        callIcon.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                try
                {
                    // DIAL without data opens the dialer with an empty number.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    startActivity(intent);
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }
            }

        });
        contactIcon.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                try
                {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, ""));
                    startActivity(intent);
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }
            }

        });
        messageIcon.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                try
                {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    // APP_MESSAGING with ACTION_MAIN starts whichever app handles that messaging
                    // category.
                    intent.addCategory("android.intent.category.APP_MESSAGING");
                    startActivity(intent);
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }
            }
        });
        settingsIcon.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                try
                {
                    Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
                    startActivity(intent);
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }
            }

        });
        // Signal strength changes are delivered to SignalStrengthListener until onDestroy switches
        // them off with LISTEN_NONE.
        telephonyManager = (TelephonyManager)getSystemService("phone");
        signalListener = new SignalStrengthListener(this);
        telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        try
        {
            // BATTERY_CHANGED is a sticky broadcast, so registering delivers the current battery
            // state at once instead of waiting for the next change.
            android.content.IntentFilter intentfilter = new android.content.IntentFilter("android.intent.action.BATTERY_CHANGED");
            registerReceiver(batteryReceiver, intentfilter);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        ((TelephonyManager)getSystemService("phone")).listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        // The operator name is set once here; the shown code does not refresh it later.
        operatorText.setText(telephonyManager.getNetworkOperatorName());

        // With no active network the wifi icon is hidden; with wifi it is shown; any other network
        // type leaves the layout's default visibility.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager)getSystemService("connectivity")).getActiveNetworkInfo();
        if(activeNetworkInfo == null)
        {
            wifiStatusIcon.setVisibility(View.GONE);
        } else
        if(activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI)
        {
            wifiStatusIcon.setVisibility(View.VISIBLE);
        }
        // From API 23 the overlay permission must be granted in settings, so that screen is opened
        // and the result is handled in onActivityResult under request code 5469; on older
        // releases, or once granted, the floating widget service starts directly.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && !android.provider.Settings.canDrawOverlays(this))
        {
            String packageUri = (new StringBuilder("package:")).append(getPackageName()).toString();
            startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(packageUri)), 5469);
        } else {
            startService(new Intent(this, New_iLauncher_FloatingWidgetService.class));
        }
    }


    /**
     * Loads ads if needed, reapplies immersive mode, builds the app pager on the first resume
     * only, refreshes the control states, re-registers the battery receiver and applies the chosen
     * wallpaper.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Ad units are fetched only while the list is empty, so later resumes reuse them.
        if (AdUnits.ads.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            AdUnits.loadAds();

        }
        if (!New_iLauncher_App.instance.isAdLoaded()) {
            New_iLauncher_App.instance.loadInterstitialAd();
        }
        getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
        isForeground = true;


        // The null check limits pager setup and AppLoadTask to the first resume; onPause and
        // onResume cycles reuse the existing pages.
        if (appsPager == null) {
            appsPager = (RecyclerViewPager) findViewById(R.id.gridAppsHorizontal);
            appsPager.setHasFixedSize(true);
            appsPager.setItemViewCacheSize(200);
            appsPager.setDrawingCacheEnabled(true);
            appsPager.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);
            // Despite its name this holds the screen height in dp. Worked example: 2400 px at
            // density 3 gives 800; with xdpi 480, dpToPx(125) is 375 and pxToDp(375) is 125, so
            // 800 - 125 = 675, and 675 / 95 gives 7 rows per page by integer division.
            int dpi = Math.round(displaymetrics.heightPixels / displaymetrics.density);
            Log.d("height", dpi + "");
            rowsPerPage = dpi - pxToDp(dpToPx(30 + 95));
            rowsPerPage = rowsPerPage / pxToDp(dpToPx(95));

            // A one-span grid turned horizontal lays out one page per item, side by side.
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
            ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
            appsPager.setLayoutManager(mLayoutManager);

            // The string argument is not read by AppLoadTask.
            new AppLoadTask().execute("");
        }
        try {
            // Setup errors are printed so the resume can continue.
            SetupHelper.init(this, new SetupCallback() {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on every resume because the user may have changed these settings elsewhere; it also
        // schedules the slider heights to be redrawn a second later.
        refreshControlStates();
        try {
            registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception e) {
            e.printStackTrace();

        }
        // The stored index picks one of the five drawables in wallpaperResIds, defaulting to 0; it
        // must stay within 0 to 4 or the array lookup throws.
        SharedPreferences prefs = getSharedPreferences("wallpaper", MODE_PRIVATE);
        int wallpaper = prefs.getInt("wallpaper", 0);
        Log.e("---vvh---", "onCreate snowDensity : " + wallpaper);
        mainLayout.setBackground(getResources().getDrawable(wallpaperResIds[wallpaper]));
    }

    // Builds the app pages from the launcher activities, four apps per row
    public void loadApps() {
        // Both lists are recreated, so a new call starts from empty lists.
        appPages = new ArrayList<>();
        appItems = new ArrayList<>();
        int row = 0;
        int column = 0;
        // Every activity with MAIN and LAUNCHER is listed, one entry per launchable activity, so a
        // package with two launcher activities appears twice.
        for (ResolveInfo info : packageManager.queryIntentActivities(new Intent("android.intent.action.MAIN", null)
                .addCategory("android.intent.category.LAUNCHER"), 0)) {
            Log.e("---vvh---", new StringBuilder("apps package name : ").append(info.activityInfo.packageName).toString());
            int nextRow;
            // Worked trace with rowsPerPage 2: items 1 to 4 fill row 0, items 5 to 8 fill row 1,
            // and item 9 finds row equal to 2, so a new page starts, pageCount becomes 1 and the
            // item is tagged 1 on row 0.
            if (row == rowsPerPage) {
                pageCount++;
                currentAppPage = new ItemList();
                appPages.add(currentAppPage);
                nextRow = 0;
            } else {
                // isFirstPage makes the first listed app open page 0; it is never set back to
                // true.
                if (isFirstPage) {
                    currentAppPage = new ItemList();
                    appPages.add(currentAppPage);
                    isFirstPage = false;
                }
                nextRow = row;
            }
            // Items go into the flat appItems list and record their page through type; the code
            // here adds nothing to the ItemList objects themselves.
            currentAppItem = new AppInfo();
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            // The hidden list is a JSON string under "app_hide" in the default preferences,
            // re-read for every app; when the key is absent Gson returns null and no app is
            // hidden.
            hiddenApps = new Gson().fromJson(defaultSharedPreferences.getString("app_hide", null), new StringListLoader(this).getType());
            Log.e("hhhhhhhhhh", new StringBuilder("apps store_List : ").append(hiddenApps).toString());
            Log.e("hhhhhhhhhh", "apps ri.activityInfo.packageName : " + info.activityInfo.packageName);
            // A hidden app is skipped before the column and row counters move, so it takes no grid
            // cell.
            if (hiddenApps != null && hiddenApps.contains(info.activityInfo.packageName)) {
                continue;
            }
            Drawable drawable;
            // A few known package names get a bundled drawable in place of their own icon; all
            // other apps use their activity icon, and every icon is then masked.
            switch (info.activityInfo.packageName) {
                case "com.google.android.youtube":
                    drawable = loadDrawableRes(R.drawable.youtube);
                    break;
                case "com.samsung.android.email.provider":
                    drawable = loadDrawableRes(R.drawable.mail);
                    break;
                case "com.android.vending":
                    drawable = loadDrawableRes(R.drawable.store);
                    break;
                case "com.instagram.android":
                    drawable = loadDrawableRes(R.drawable.instagram);
                    break;
                case "com.google.android.music":
                    drawable = loadDrawableRes(R.drawable.music);
                    break;
                case "com.google.android.apps.maps":
                    drawable = loadDrawableRes(R.drawable.map);
                    break;
                case "com.sec.android.app.clockpackage":
                    drawable = loadDrawableRes(R.drawable.clock);
                    break;
                case "com.google.android.apps.photos":
                    drawable = loadDrawableRes(R.drawable.photos);
                    break;
                case "com.sec.android.app.sbrowser":
                    drawable = loadDrawableRes(R.drawable.browser);
                    break;
                case "com.facebook.katana":
                    drawable = loadDrawableRes(R.drawable.facebook);
                    break;
                case "com.facebook.orca":
                    drawable = loadDrawableRes(R.drawable.messenger);
                    break;
                case "com.android.settings":
                    drawable = loadDrawableRes(R.drawable.setting);
                    break;
                case "com.sec.android.app.camera":
                    drawable = loadDrawableRes(R.drawable.camera);
                    break;
                default:
                    drawable = info.activityInfo.loadIcon(packageManager);
                    break;
            }
            currentAppItem.icon = maskDrawable(this, drawable);
            currentAppItem.label = String.valueOf(info.loadLabel(packageManager));
            currentAppItem.packageName = info.activityInfo.packageName;
            currentAppItem.type = pageCount;
            appItems.add(currentAppItem);
            Log.e("---vvh---", "apps count: " + appItems.size());
            // Columns run 0 to 3; the fourth app in a row moves the counter to the next row.
            column++;
            if (column == 4) {
                row = nextRow + 1;
                column = 0;
            } else {
                row = nextRow;
            }
        }
        // Unless the loop ended with both counters at 0, which also happens when no app is listed,
        // one more ItemList is appended.
        if (column != 0 || row != 0) {
            currentAppPage = new ItemList();
            appPages.add(currentAppPage);
        }
        Log.d("item page", "" + pageCount);
        Log.d("New_iLauncher_App Count", "0");
        // loadApps runs in the background: the pages and the widget list are set up on the UI thread
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PageAdapter appPagerAdapter = new PageAdapter(New_iLauncher_MainActivity.this, appPages);
                appsPager.setAdapter(appPagerAdapter);
                widgetRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewWidget);
                widgetRecyclerView.setHasFixedSize(true);
                widgetRecyclerView.setItemViewCacheSize(200);
                widgetRecyclerView.setDrawingCacheEnabled(true);
                widgetRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                LinearLayoutManager widgetLayoutManager = new GridLayoutManager(New_iLauncher_MainActivity.this, 1);
                widgetLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                widgetRecyclerView.setLayoutManager(widgetLayoutManager);
                try {
                    if (!suggestionsLoaded) {
                        new NewsSuggestionTask(newsFeedUrl).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (String) null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * The bitmap takes the drawable's intrinsic size, so a drawable that reports no size, such as
     * a plain colour, makes createBitmap throw.
     */
    public final Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Resolves the HOME intent to the default handler; when no default is chosen the system
     * chooser is returned instead, whose package differs, so the result is false.
     */
    public final boolean isDefaultHome() {
        android.content.pm.PackageManager packageManager = getPackageManager();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        return packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .activityInfo.packageName.equals(getPackageName());
    }

    /**
     * From API 21 the drawable is loaded with the activity theme, so theme attributes in it
     * resolve.
     */
    public Drawable loadDrawableRes(int res) {
        if (android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            return getResources().getDrawable(res , getTheme());
        }else{
            return getResources().getDrawable(res);
        }
    }

    /**
     * Shows a dialog with a transparent background and no title, asking the user to make this app
     * the default home. The set-default button starts a HOME intent in a new task, which lets the
     * system show its home chooser, then finishes this activity; the close button only cancels the
     * dialog.
     */
    public final void showDefaultLauncherDialog() {

        defaultLauncherDialog = new Dialog(this);
        defaultLauncherDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        defaultLauncherDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        defaultLauncherDialog.setCancelable(true);
        defaultLauncherDialog.setContentView(R.layout.set_default_launcher_dialog);
        ImageView ivClose = (ImageView) defaultLauncherDialog.findViewById(R.id.btn_close);
        Button btnSetDef = (Button) defaultLauncherDialog.findViewById(R.id.btn_set_default);
        btnSetDef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    Log.e("--------", "on default set Exaption : " + e);
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                defaultLauncherDialog.cancel();
            }
        });
        defaultLauncherDialog.show();
    }


    /**
     * An accelerometer_rotation value of 1 means auto-rotate is on, shown with the unlocked icon;
     * anything else, including a missing setting, shows the locked icon.
     */
    public void updateRotationIcon() {
        if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) == 1) {
            rotationIcon.setImageResource(R.drawable.ic_unlock_rotate);
            rotationIcon.setBackgroundResource(R.drawable.control_center_bg_bt_state);
            return;
        }
        rotationIcon.setImageResource(R.drawable.ic_lock_rotate);
        rotationIcon.setBackgroundResource(R.drawable.control_center_bg_bt_state_rotation);
    }

    /**
     * Repaints each control-center toggle from the current system settings and service states,
     * then schedules the brightness and volume fills to match.
     */
    public void refreshControlStates() {
        if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) == 1) {
            rotationIcon.setImageResource(R.drawable.ic_unlock_rotate);
            rotationIcon.setBackgroundResource(R.drawable.control_center_bg_bt_state);
        } else {
            rotationIcon.setImageResource(R.drawable.ic_lock_rotate);
            rotationIcon.setBackgroundResource(R.drawable.control_center_bg_bt_state_rotation);
        }
        // The AudioManager is fetched on first use and kept in the field.
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        }
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            muteIcon.setImageResource(R.drawable.ic_silent_on);
        } else {
            muteIcon.setImageResource(R.drawable.ic_silent);
        }
        // A missing brightness mode reads as 1, the automatic mode.
        if (Settings.System.getInt(getContentResolver(), "screen_brightness_mode", 1) == 1) {
            brightnessIcon.setImageResource(R.drawable.ic_brightness_auto_white_48dp);
        } else {
            brightnessIcon.setImageResource(R.drawable.ic_brightness_low_white_48dp);
        }
        // A missing airplane setting reads as 1 and shows the selected background.
        if (Settings.Global.getInt(getContentResolver(), "airplane_mode_on", 1) == 1) {
            airplaneIcon.setBackgroundResource(R.drawable.control_center_bg_bt_circle_air_selected);
        } else {
            airplaneIcon.setBackgroundResource(R.drawable.control_center_bg_bt_circle_air);
        }
        if (((WifiManager) getSystemService("wifi")).isWifiEnabled()) {
            wifiIcon.setBackgroundResource(R.drawable.control_center_bg_bt_circle_wifi_bluetooth_selected);
        } else {
            wifiIcon.setBackgroundResource(R.drawable.control_center_bg_bt_circle_wifi_bluetooth);
        }
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without a Bluetooth adapter the icon keeps its layout background.
        if (defaultAdapter != null) {
            if (defaultAdapter.isEnabled()) {
                bluetoothIcon.setBackgroundResource(R.drawable.control_center_bg_bt_circle_wifi_bluetooth_selected);
            } else {
                bluetoothIcon.setBackgroundResource(R.drawable.control_center_bg_bt_circle_wifi_bluetooth);
            }
        }
        boolean gpsEnabled;
        // Any failure reading the GPS provider counts as location off.
        try {
            gpsEnabled = ((LocationManager) getSystemService("location")).isProviderEnabled("gps");
        } catch (Exception e) {
            gpsEnabled = false;
        }
        if (gpsEnabled) {
            locationIcon.setBackgroundResource(R.drawable.control_center_bg_bt_circle_data_mobile_selected);
            locationIcon.setImageResource(R.drawable.ic_location_on_white_48dp);
        } else {
            locationIcon.setBackgroundResource(R.drawable.control_center_bg_bt_circle_data_mobile);
            locationIcon.setImageResource(R.drawable.ic_location_off_white_48dp);
        }
        // The sliders need the laid-out height, so this checks once a second until the layout has
        // a height, then sizes both fills from it and stops.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    brightnessLayoutHeight = brightnessLayout.getHeight();
                    if (brightnessLayoutHeight <= 0) {
                        handler.postDelayed(this, 1000);
                        return;
                    }
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) volumeSelectedView.getLayoutParams();
                    if (audioManager == null) {
                        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                    }
                    // The volume fill tracks the music stream while music plays and the system
                    // stream otherwise. Example: a 300 px layout at volume 5 of 15 gives a 100 px
                    // fill.
                    if (audioManager.isMusicActive()) {
                        layoutParams.height = (int) (((float) brightnessLayoutHeight) * audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                    } else {
                        layoutParams.height = (int) (((float) brightnessLayoutHeight) * audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM) / audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM));
                    }
                    volumeSelectedView.setLayoutParams(layoutParams);
                    layoutParams = (RelativeLayout.LayoutParams) brightnessSelectedView.getLayoutParams();
                    // Brightness runs 0 to 255, so a value of 128 on a 300 px layout gives 300 *
                    // 128 / 255, about 150.6, stored as 150.
                    layoutParams.height = (int) (((float) brightnessLayoutHeight) * (((float) Settings.System.getInt(getContentResolver(), "screen_brightness", 0)) / 255.0f));
                    brightnessSelectedView.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    /**
     * On return from the overlay settings screen the service starts only if the permission was
     * granted; a refusal leaves it stopped until the next onCreate.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5469 && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (android.provider.Settings.canDrawOverlays(this)) {
                startService(new Intent(this, New_iLauncher_FloatingWidgetService.class));
            }
        }
    }

    /**
     * super is not called, so Back never closes the launcher; it only offers the default-launcher
     * dialog and collapses the panel.
     */
    @Override
    public void onBackPressed() {
        if (!isDefaultHome()) {
            showDefaultLauncherDialog();
        }
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    /**
     * The dialog is dismissed so its window is not left attached to a destroyed activity, and
     * signal updates are switched off with LISTEN_NONE.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (defaultLauncherDialog != null) {
            defaultLauncherDialog.dismiss();
            defaultLauncherDialog = null;
        }
        telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * Handles only the home item: it offers the default-launcher dialog and reports the item as
     * handled; all other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        if (!isDefaultHome()) {
            showDefaultLauncherDialog();
        }
        return true;
    }

    /**
     * Cleared here and set again in onCreate and onResume, so it is true only while the activity
     * is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
    }

    /**
     * onResume registers the receiver again, so battery updates stop while the activity is not
     * visible; unregisterReceiver throws on a receiver that is not registered, which is caught and
     * printed.
     */
    @Override
    public void onStop() {
        try {
            if (batteryReceiver != null) {
                this.unregisterReceiver(this.batteryReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        super.onStop();
    }

    /**
     * Reapplied on every focus change so the bars hide again after a dialog or another window has
     * had focus; the rotation status icon shows only while auto-rotate is off.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
        if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) == 1)
            rotationStatusIcon.setVisibility(View.INVISIBLE);
        else
            rotationStatusIcon.setVisibility(View.VISIBLE);
        ConnectivityManager networkManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = networkManager.getActiveNetworkInfo();
        // Wifi shows the wifi icon and hides the cell text, mobile data does the reverse, and
        // other network types leave both unchanged.
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                wifiStatusIcon.setVisibility(View.VISIBLE);
                cellText.setVisibility(View.GONE);
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                cellText.setVisibility(View.VISIBLE);
                wifiStatusIcon.setVisibility(View.GONE);
            }
        } else {
            wifiStatusIcon.setVisibility(View.GONE);
        }
        // Focus changes double as retries for the news fetch until one succeeds.
        if (!suggestionsLoaded) {
            new NewsSuggestionTask(newsFeedUrl).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (String) null);
        }
    }

    /**
     * Scales by xdpi / 160. Example: xdpi 480 gives a factor of 3, so 95 dp becomes 285 px.
     */
    public final int dpToPx(int dp) {
        return Math.round(((float) dp) * (getResources().getDisplayMetrics().xdpi / 160.0F));
    }

    /**
     * Reverses dpToPx using the system display metrics; with the same xdpi, 285 px gives back 95
     * dp.
     */
    public final int pxToDp(int px) {
        return Math.round(((float) px) / (Resources.getSystem().getDisplayMetrics().xdpi / 160.0F));
    }

    // Full screen with the navigation bar hidden; a swipe shows the bars for a moment
    public static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    public SlidingUpPanelLayout slidingPanel;
    public Dialog defaultLauncherDialog;

    public LinearLayout controlsLayout;
    public ImageView airplaneIcon;
    public ImageView bluetoothIcon;
    public ImageView brightnessIcon;
    public ImageView cameraIcon;
    public ImageView flashlightIcon;
    public ImageView locationIcon;
    public ImageView muteIcon;
    public ImageView rotationIcon;
    public ImageView tetheringIcon;
    public ImageView wifiIcon;
    public LinearLayout homeLayout;
    public LinearLayout musicPlayerLayout;
    public RelativeLayout brightnessLayout;
    public RelativeLayout controlCenterLayout;
    public RelativeLayout volumeLayout;
    public View brightnessSelectedView;
    public View volumeSelectedView;

    /**
     * Stays 0 until onResume computes it from the screen height, so loadApps must not run before
     * that.
     */
    public int rowsPerPage = 0;
    public ItemList currentAppPage;
    /**
     * Created with the activity on the main thread, so posted runnables touch views on the UI
     * thread.
     */
    public Handler handler = new Handler();
    /**
     * Height of the brightness slider area, read by the delayed runnable in refreshControlStates
     * and also used to size the volume fill.
     */
    public int brightnessLayoutHeight;
    public AudioManager audioManager;
    public CameraManager cameraManager;
    public RelativeLayout mainLayout;
    public TelephonyManager telephonyManager;
    public SignalStrengthListener signalListener;

    public ImageView callIcon;
    public ImageView contactIcon;
    public ImageView messageIcon;

    /**
     * Static, so it outlives any one activity instance.
     */
    public static boolean isForeground;
    public EditText searchEditText;
    public ImageView settingsIcon;
    public ImageView wifiStatusIcon;
    public ImageView rotationStatusIcon;
    public ImageView antennaIcon;
    public ImageView chargeStatusIcon;
    public ProgressBar batteryProgressBar;
    public TextView operatorText;
    public TextView cellText;
    public TextView batteryText;
    public PackageManager packageManager;
    public ViewPager pager;
    public WidgetPagerAdapter pagerAdapter;
    /**
     * Five wallpaper drawables indexed by the stored "wallpaper" preference.
     */
    public int wallpaperResIds[];
    public BroadcastReceiver batteryReceiver;
    /**
     * These lists are static, so they are shared by all instances of the activity and outlive it.
     */
    public static ArrayList<ItemList> appPages;
    public static ArrayList<AppInfo> appItems;
    public AppInfo currentAppItem;
    public static ArrayList<ListEntry> suggestionItems;
    public ListEntry currentSuggestion;
    /**
     * Becomes true once the feed has yielded a news row; while false, loadApps and
     * onWindowFocusChanged start new fetches.
     */
    public boolean suggestionsLoaded = false;
    /**
     * Index of the page being filled; loadApps stores it in each item's type and never resets it.
     */
    public int pageCount = 0;
    public RecyclerViewPager appsPager = null;
    public RecyclerView widgetRecyclerView;
    /**
     * True until loadApps opens the first page.
     */
    public boolean isFirstPage = true;
    public ArrayList<String> hiddenApps = new ArrayList<>();
    public boolean launcherReady = false;
    /**
     * Feed read by NewsSuggestionTask; it must be a sitemap whose url elements hold news:title and
     * loc, with image:loc optional.
     */
    public static String newsFeedUrl = "https://edition.cnn.com/sitemaps/news.xml";

}
