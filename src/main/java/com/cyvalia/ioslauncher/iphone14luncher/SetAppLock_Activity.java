/*
 * Collects a four-digit PIN on an on-screen keypad, shows progress in four dot views, and stores
 * it in default shared preferences under "app_lock_password" once it has been entered twice
 * identically. The digit keys append to password and raise password_dote, updateDots repaints from
 * that counter, and the done key either parks a first entry in retry or compares the entry against
 * retry. Because retry is preloaded from preferences, an existing PIN makes the first full entry a
 * check against it rather than a capture. resetPin clears the entry and reloads retry from
 * preferences. A match saves the PIN, opens SelectApp_For_AppLock and finishes this screen.
 */
package com.cyvalia.ioslauncher.iphone14luncher;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import config.AdUnits;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;


public class SetAppLock_Activity extends AppCompatActivity {
    /**
     * titleText switches between the first and the confirming prompt; forgetText is shown only
     * while a PIN is stored.
     */
    public TextView titleText,resetText,doneText, forgetText;
    public View dot1,dot2,dot3,dot4;
    public LinearLayout dotsLayout;
    /**
     * Count of digits in the current entry, kept between 0 and 4 and in step with password's
     * length by the keys, erase, done and resetPin; updateDots reads it.
     */
    public int password_dote = 0;
    public String password = "";
    /**
     * Reference PIN for the done key: the stored PIN from preferences, or the first entry when
     * nothing was stored; empty means there is no reference yet.
     */
    public String retry = "";
    public RelativeLayout oneKey,twoKey,threeKey,fourKey,fiveKey,sixKey,sevenKey,eightKey,nineKey,zeroKey,eraseKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_app_lock);

        // The banner ad is built in code and appended to the adll container, so the layout only
        // supplies the empty holder.
        LinearLayout adLayout = findViewById(R.id.adll);
        AdView mAdView = new AdView(SetAppLock_Activity.this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(AdUnits.bannerAdUnitId);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        mAdView.loadAd(new AdRequest(adRequestBuilder));
        adLayout.addView(mAdView);

        titleText = findViewById(R.id.txt_text_lbl);

        dotsLayout = findViewById(R.id.lay_dotes);
        dot1 = findViewById(R.id.view_dote1);
        dot2 = findViewById(R.id.view_dote2);
        dot3 = findViewById(R.id.view_dote3);
        dot4 = findViewById(R.id.view_dote4);

        oneKey = findViewById(R.id.btn_1);
        twoKey = findViewById(R.id.btn_2);
        threeKey = findViewById(R.id.btn_3);
        fourKey = findViewById(R.id.btn_4);
        fiveKey = findViewById(R.id.btn_5);
        sixKey = findViewById(R.id.btn_6);
        sevenKey = findViewById(R.id.btn_7);
        eightKey = findViewById(R.id.btn_8);
        nineKey = findViewById(R.id.btn_9);
        zeroKey = findViewById(R.id.btn_0);
        eraseKey = findViewById(R.id.btn_erase);

        resetText = findViewById(R.id.txt_reset);
        doneText = findViewById(R.id.txt_done);
        forgetText = findViewById(R.id.txt_forget);

        // At start the count is 0 and password is empty, so updateDots takes its last branch: all
        // dots hollow and the erase key hidden.
        updateDots();

        // An empty default means no PIN is stored, so the first completed entry will be captured
        // and then asked for again.
        retry = PreferenceManager.getDefaultSharedPreferences(this).getString("app_lock_password", "");
        if (retry.equals("")) {
            forgetText.setVisibility(View.GONE);
        } else {
            forgetText.setVisibility(View.VISIBLE);
        }
        oneKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A digit is accepted only while fewer than four are typed; after "1234" the count
                // is 4 and a fifth tap just shows the toast. The other nine digit keys repeat this
                // pattern with their own digit.
                if(password_dote <= 3) {
                    password += "1";
                    password_dote = password_dote + 1;
                    updateDots();
                }else{
                    Toast.makeText(SetAppLock_Activity.this,"You are set PIN only 4 characters",Toast.LENGTH_LONG).show();
                }
            }
        });
        twoKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(password_dote <= 3) {
                    password += "2";
                    password_dote = password_dote + 1;
                    updateDots();
                }else{
                    Toast.makeText(SetAppLock_Activity.this,"You are set PIN only 4 characters",Toast.LENGTH_LONG).show();
                }
            }
        });
        threeKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(password_dote <= 3) {
                    password += "3";
                    password_dote = password_dote + 1;
                    updateDots();
                }else{
                    Toast.makeText(SetAppLock_Activity.this,"You are set PIN only 4 characters",Toast.LENGTH_LONG).show();
                }
            }
        });
        fourKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(password_dote <= 3) {
                    password += "4";
                    password_dote = password_dote + 1;
                    updateDots();
                }else{
                    Toast.makeText(SetAppLock_Activity.this,"You are set PIN only 4 characters",Toast.LENGTH_LONG).show();
                }
            }
        });
        fiveKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(password_dote <= 3) {
                    password += "5";
                    password_dote = password_dote + 1;
                    updateDots();
                }else{
                    Toast.makeText(SetAppLock_Activity.this,"You are set PIN only 4 characters",Toast.LENGTH_LONG).show();
                }
            }
        });
        sixKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(password_dote <= 3) {
                    password += "6";
                    password_dote = password_dote + 1;
                    updateDots();
                }else{
                    Toast.makeText(SetAppLock_Activity.this,"You are set PIN only 4 characters",Toast.LENGTH_LONG).show();
                }
            }
        });
        sevenKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(password_dote <= 3) {
                    password += "7";
                    password_dote = password_dote + 1;
                    updateDots();
                }else{
                    Toast.makeText(SetAppLock_Activity.this,"You are set PIN only 4 characters",Toast.LENGTH_LONG).show();
                }
            }
        });
        eightKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(password_dote <= 3) {
                    password += "8";
                    password_dote = password_dote + 1;
                    updateDots();
                }else{
                    Toast.makeText(SetAppLock_Activity.this,"You are set PIN only 4 characters",Toast.LENGTH_LONG).show();
                }
            }
        });
        nineKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(password_dote <= 3) {
                    password += "9";
                    password_dote = password_dote + 1;
                    updateDots();
                }else{
                    Toast.makeText(SetAppLock_Activity.this,"You are set PIN only 4 characters",Toast.LENGTH_LONG).show();
                }
            }
        });
        zeroKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(password_dote <= 3) {
                    password += "0";
                    password_dote = password_dote + 1;
                    updateDots();
                }else{
                    Toast.makeText(SetAppLock_Activity.this,"You are set PIN only 4 characters",Toast.LENGTH_LONG).show();
                }
            }
        });

        eraseKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("---vvh---","password length : "+password.length());
                // Needs a non-empty password, because substring would throw on length -1;
                // updateDots hides this key once the entry is back to zero digits. Example: "123"
                // becomes "12" and the count drops from 3 to 2.
                password = password.substring(0, password.length() - 1);
                password_dote = password_dote - 1;
                updateDots();
                Log.e("---vvh---","password length : "+password.length());
                Log.e("---vvh---","dote_value : "+password_dote);
            }
        });

        // The first complete entry is stored, the second one has to confirm it
        doneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done acts only on a full four-digit entry; with fewer digits it only logs the
                // length.
                if(password_dote == 4){
                    // Nothing is stored and no first entry is held: move the entry into retry,
                    // clear the entry and retitle for confirmation. Preferences are not written on
                    // this pass.
                    if(retry.equals("")) {
                        retry = password;
                        password_dote = 0;
                        password = "";
                        updateDots();
                        titleText.setText("Re-Enter Your PIN");
                    }else {
                        // The entry equals the reference, either the confirmed first entry or the
                        // already stored PIN. It is written to preferences, the app-selection
                        // screen is opened, and finish() removes this screen from the back stack.
                        if(password.equals(retry)){
                            Toast.makeText(SetAppLock_Activity.this,"Your PIN Match",Toast.LENGTH_LONG).show();
                            PreferenceManager.getDefaultSharedPreferences(SetAppLock_Activity.this).edit().putString("app_lock_password","" + password).apply();
                            startActivity(new Intent(SetAppLock_Activity.this,SelectApp_For_AppLock.class));
                            finish();
                        }else {
                            // Mismatch feedback: a 500 ms vibration, using VibrationEffect on API
                            // 26 and above and the older long overload below it, plus a shake on
                            // the dots.
                            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                            } else {
                                vibrator.vibrate(500);
                            }
                            dotsLayout.startAnimation(AnimationUtils.loadAnimation(SetAppLock_Activity.this, R.anim.shake));
                            Toast.makeText(SetAppLock_Activity.this,"Your PIN Doesn't Match",Toast.LENGTH_LONG).show();
                            // resetPin reloads retry from preferences, so an unsaved first entry
                            // is dropped and the user starts again from the first entry.
                            resetPin();
                        }
                    }
                    Log.e("---vvh---","Done Re_Password length : "+retry.length());
                    Log.e("---vvh---","Done Password length : "+password.length());
                }else {
                    Log.e("---vvh---","onClick password length : "+password.length());
                }
            }
        });
        resetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset as after a mismatch: clears the digits and drops any unsaved first
                // entry.
                resetPin();
            }
        });
        forgetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored PIN is erased only once the digits entered match it
                if (password.equals(retry)) {
                    // An empty string is what the code treats as "no PIN", so the resetPin call
                    // below then hides the forget option. The comparison uses whatever digits are
                    // typed, without pressing done.
                    PreferenceManager.getDefaultSharedPreferences(SetAppLock_Activity.this).edit().putString("app_lock_password", "").apply();
                }
                resetPin();
            }
        });

    }

    @Override
    public void onResume() {

        super.onResume();

        // Reload the ad unit list if it is empty, and preload an interstitial if none is ready.
        if (AdUnits.ads.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            AdUnits.loadAds();
        }

        if (!New_iLauncher_App.instance.isAdLoaded()) {
            New_iLauncher_App.instance.loadInterstitialAd();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through New_iLauncher_App.finishWithAd instead of the default back
        // handling.
        New_iLauncher_App.finishWithAd(this);
    }

    /**
     * Fills the first password_dote dots left to right and shows the erase key for counts 1 to 4.
     * For example, a count of 2 fills dot1 and dot2 and leaves dot3 and dot4 hollow. A count of 0
     * with an empty password hollows all four dots and hides erase. Any other state leaves the
     * views unchanged.
     */
    public void updateDots() {
        if(password_dote == 1){
            eraseKey.setVisibility(View.VISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        }else if(password_dote == 2){
            eraseKey.setVisibility(View.VISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        }else if(password_dote == 3){
            eraseKey.setVisibility(View.VISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        }else if(password_dote == 4){
            eraseKey.setVisibility(View.VISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
        }else if(password.equals("")){
            eraseKey.setVisibility(View.INVISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        }
    }

    /**
     * Returns the screen to its starting state. Everything typed is cleared, and retry is set back
     * to the stored PIN or to empty.
     */
    public void resetPin(){
        password_dote = 0;
        password = "";
        retry = PreferenceManager.getDefaultSharedPreferences(this).getString("app_lock_password", "");
        updateDots();
        titleText.setText("Type your PIN");
        // The forget option is visible only when preferences hold a non-empty PIN.
        if (retry.equals("")) {
            forgetText.setVisibility(View.GONE);
        } else {
            forgetText.setVisibility(View.VISIBLE);
        }
    }

}
