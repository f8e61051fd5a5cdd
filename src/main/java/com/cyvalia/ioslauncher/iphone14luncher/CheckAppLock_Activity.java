/*
 * Runs a four-digit PIN pad that either sets up a PIN or checks it before opening another app. Ten
 * digit buttons append to enteredPin and raise digitCount, an erase button undoes one digit, and
 * the Done label compares the entry with savedPin, which is read from "app_lock_password" in the
 * default shared preferences. updateDots repaints four dot views after every change, and resetPin
 * clears the entry and reloads savedPin. On a match the PIN is written to preferences and the
 * launch intent for packageName is started; the package name comes from an intent extra and
 * survives recreation through onSaveInstanceState.
 */
package com.cyvalia.ioslauncher.iphone14luncher;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import androidx.appcompat.app.AppCompatActivity;


public class CheckAppLock_Activity extends AppCompatActivity {
    public LinearLayout dotsLayout;
    public View dot1;
    public View dot2;
    public View dot3;
    public View dot4;
    public RelativeLayout button0;
    public RelativeLayout button1;
    public RelativeLayout button2;
    public RelativeLayout button3;
    public RelativeLayout button4;
    public RelativeLayout button5;
    public RelativeLayout button6;
    public RelativeLayout button7;
    public RelativeLayout button8;
    public RelativeLayout button9;
    public RelativeLayout eraseButton;
    public TextView labelText;
    public TextView doneText;
    public TextView resetText;
    /**
     * Number of digits typed so far, kept in step with enteredPin's length by the digit and erase
     * handlers; digits are accepted only while it is 3 or less, so in normal use it ranges from 0
     * to 4.
     */
    public int digitCount = 0;
    public String enteredPin = "";
    /**
     * PIN to compare against; an empty string means none is stored yet, which makes the first full
     * entry a candidate that a second entry must confirm.
     */
    public String savedPin = "";
    /**
     * Package whose launch intent is started once the PIN matches.
     */
    public String packageName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chack_app_lock);

        labelText = findViewById(R.id.txt_text_lbl);
        dotsLayout = findViewById(R.id.lay_dotes);
        dot1 = findViewById(R.id.view_dote1);
        dot2 = findViewById(R.id.view_dote2);
        dot3 = findViewById(R.id.view_dote3);
        dot4 = findViewById(R.id.view_dote4);

        button1 = findViewById(R.id.btn_1);
        button2 = findViewById(R.id.btn_2);
        button3 = findViewById(R.id.btn_3);
        button4 = findViewById(R.id.btn_4);
        button5 = findViewById(R.id.btn_5);
        button6 = findViewById(R.id.btn_6);
        button7 = findViewById(R.id.btn_7);
        button8 = findViewById(R.id.btn_8);
        button9 = findViewById(R.id.btn_9);
        button0 = findViewById(R.id.btn_0);
        eraseButton = findViewById(R.id.btn_erase);

        resetText = findViewById(R.id.txt_reset);
        doneText = findViewById(R.id.txt_done);

        // Paints the starting state before any input: with digitCount 0 and enteredPin empty, all
        // four dots get the unfilled background and erase is hidden.
        updateDots();

        // On a fresh start the target package comes from the launching intent's extras; on
        // recreation it comes from the bundle that onSaveInstanceState wrote under the same key,
        // so a rotation keeps it.
        String packageName = null;
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                packageName = null;
            } else {
                packageName = extras.getString("intent_packagename");
            }
        } else {
            packageName = (String) savedInstanceState.getSerializable("intent_packagename");
        }
        this.packageName = packageName;

        // The stored PIN is read here and again in resetPin, so a first-time candidate held only
        // in memory is dropped after a mismatch.
        savedPin = PreferenceManager.getDefaultSharedPreferences(this).getString("app_lock_password", "");

        // Each digit button follows the same pattern with its own character: append it, count it,
        // repaint the dots.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The check uses the count before the increment, so presses one to four are
                // accepted (counts 0..3 become 1..4) and a fifth press only shows the toast,
                // leaving the entry unchanged.
                if (digitCount <= 3) {
                    CheckAppLock_Activity.this.enteredPin = new StringBuilder().append(CheckAppLock_Activity.this.enteredPin).append("1").toString();
                    digitCount++;
                    CheckAppLock_Activity.this.updateDots();
                    return;
                }
                Context m = CheckAppLock_Activity.this;
                Toast.makeText(m, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (digitCount <= 3) {
                    CheckAppLock_Activity.this.enteredPin = new StringBuilder().append(CheckAppLock_Activity.this.enteredPin).append("2").toString();
                    digitCount++;
                    CheckAppLock_Activity.this.updateDots();
                    return;
                }
                Context m = CheckAppLock_Activity.this;
                Toast.makeText(m, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (digitCount <= 3) {
                    CheckAppLock_Activity.this.enteredPin = new StringBuilder().append(CheckAppLock_Activity.this.enteredPin).append("3").toString();
                    digitCount++;
                    CheckAppLock_Activity.this.updateDots();
                    return;
                }
                Context m = CheckAppLock_Activity.this;
                Toast.makeText(m, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (digitCount <= 3) {
                    CheckAppLock_Activity.this.enteredPin = new StringBuilder().append(CheckAppLock_Activity.this.enteredPin).append("4").toString();
                    digitCount++;
                    CheckAppLock_Activity.this.updateDots();
                    return;
                }
                Context m = CheckAppLock_Activity.this;
                Toast.makeText(m, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (digitCount <= 3) {
                    CheckAppLock_Activity.this.enteredPin = new StringBuilder().append(CheckAppLock_Activity.this.enteredPin).append("5").toString();
                    digitCount++;
                    CheckAppLock_Activity.this.updateDots();
                    return;
                }
                Context m = CheckAppLock_Activity.this;
                Toast.makeText(m, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (digitCount <= 3) {
                    CheckAppLock_Activity.this.enteredPin = new StringBuilder().append(CheckAppLock_Activity.this.enteredPin).append("6").toString();
                    digitCount++;
                    CheckAppLock_Activity.this.updateDots();
                    return;
                }
                Context m = CheckAppLock_Activity.this;
                Toast.makeText(m, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
            }
        });
        button7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (digitCount <= 3) {
                    CheckAppLock_Activity.this.enteredPin = new StringBuilder().append(CheckAppLock_Activity.this.enteredPin).append("7").toString();
                    digitCount++;
                    CheckAppLock_Activity.this.updateDots();
                    return;
                }
                Context m = CheckAppLock_Activity.this;
                Toast.makeText(m, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
            }
        });
        button8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (digitCount <= 3) {
                    CheckAppLock_Activity.this.enteredPin = new StringBuilder().append(CheckAppLock_Activity.this.enteredPin).append("8").toString();
                    digitCount++;
                    CheckAppLock_Activity.this.updateDots();
                    return;
                }
                Context m = CheckAppLock_Activity.this;
                Toast.makeText(m, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
            }
        });
        button9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (digitCount <= 3) {
                    CheckAppLock_Activity.this.enteredPin = new StringBuilder().append(CheckAppLock_Activity.this.enteredPin).append("9").toString();
                    digitCount++;
                    CheckAppLock_Activity.this.updateDots();
                    return;
                }
                Context m = CheckAppLock_Activity.this;
                Toast.makeText(m, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
            }
        });
        button0.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (digitCount <= 3) {
                    CheckAppLock_Activity.this.enteredPin = new StringBuilder().append(CheckAppLock_Activity.this.enteredPin).append("0").toString();
                    digitCount++;
                    CheckAppLock_Activity.this.updateDots();
                    return;
                }
                Context m = CheckAppLock_Activity.this;
                Toast.makeText(m, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
            }
        });
        // Removes the last digit, lowers the count and repaints; updateDots hides this button only
        // when the count is 0 and the entry is empty.
        eraseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CheckAppLock_Activity appLocker_Activity = CheckAppLock_Activity.this;
                // substring(0, length - 1) drops the final character, e.g. "1234" becomes "123"
                // while digitCount goes from 4 to 3.
                appLocker_Activity.enteredPin = appLocker_Activity.enteredPin.substring(0, CheckAppLock_Activity.this.enteredPin.length() - 1);
                CheckAppLock_Activity.this.digitCount--;
                CheckAppLock_Activity.this.updateDots();
                StringBuilder sb = new StringBuilder();
                sb.append("dote_value : ");
                sb.append(CheckAppLock_Activity.this.digitCount);
                Log.e("---vvh---", sb.toString());
            }
        });
        doneText.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Done does nothing until exactly four digits are entered.
                if (CheckAppLock_Activity.this.digitCount == 4) {
                    // Setup path: with no stored PIN, the first four digits become the in-memory
                    // candidate, the entry is cleared and the label asks for a second entry;
                    // nothing is saved yet.
                    if (CheckAppLock_Activity.this.savedPin.equals("")) {
                        CheckAppLock_Activity.this.savedPin = CheckAppLock_Activity.this.enteredPin;
                        CheckAppLock_Activity.this.digitCount = 0;
                        CheckAppLock_Activity.this.enteredPin = "";
                        CheckAppLock_Activity.this.updateDots();
                        CheckAppLock_Activity.this.labelText.setText("Re-Enter Your PIN");
                    } else if (CheckAppLock_Activity.this.enteredPin.equals(CheckAppLock_Activity.this.savedPin)) {
                        Toast.makeText(CheckAppLock_Activity.this, "Your PIN Match", Toast.LENGTH_LONG).show();
                        // Writing here is what completes setup; in the unlock case it stores the
                        // same value again.
                        PreferenceManager.getDefaultSharedPreferences(CheckAppLock_Activity.this).edit().putString("app_lock_password", new StringBuilder("").append(CheckAppLock_Activity.this.enteredPin).toString()).apply();
                        // Opens the target app and finishes this screen, so pressing back does not
                        // return to the pad.
                        startActivity(getPackageManager().getLaunchIntentForPackage(CheckAppLock_Activity.this.packageName));
                        finish();
                    } else {
                        // Mismatch feedback is a 500 ms vibration, using VibrationEffect on API 26
                        // and later and the older duration-only call below that.
                        Vibrator vibrator = (Vibrator) CheckAppLock_Activity.this.getSystemService(Context.VIBRATOR_SERVICE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            vibrator.vibrate(500);
                        }
                        // Shakes the dot row to show the wrong entry.
                        CheckAppLock_Activity.this.dotsLayout.startAnimation(AnimationUtils.loadAnimation(CheckAppLock_Activity.this, R.anim.shake));
                        Toast.makeText(CheckAppLock_Activity.this, "Your PIN Doesn't Match", Toast.LENGTH_LONG).show();
                        // Clears the entry and reloads savedPin; during setup the reload gives
                        // back the empty stored value, so setup starts over from the first entry.
                        resetPin();
                    }
                }
            }
        });
        // Reset clears the input and restores the "Type your PIN" label without touching stored
        // preferences.
        resetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPin();
            }
        });
    }

    /**
     * Saves packageName under the key that onCreate reads back from savedInstanceState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("intent_packagename", packageName);
    }

    /**
     * Mirrors digitCount onto four dot backgrounds: counts 1 to 4 fill that many dots from the
     * left, leave the rest unfilled and show the erase button.
     */
    public void updateDots() {
        View view;
        Drawable drawable;
        // For example, digitCount 2 fills dot1 and dot2 and clears dot3 and dot4.
        if (this.digitCount == 1) {
            this.eraseButton.setVisibility(View.VISIBLE);
            view = this.dot1;
            drawable = getResources().getDrawable(R.drawable.pin_bg_fill);
            view.setBackground(drawable);
            view = this.dot2;
            drawable = getResources().getDrawable(R.drawable.pin_bg);
            view.setBackground(drawable);
            view = this.dot3;
            drawable = getResources().getDrawable(R.drawable.pin_bg);
            view.setBackground(drawable);
            view = this.dot4;
            drawable = getResources().getDrawable(R.drawable.pin_bg);
            view.setBackground(drawable);
        } else if (this.digitCount == 2) {
            this.eraseButton.setVisibility(View.VISIBLE);
            view = this.dot1;
            drawable = getResources().getDrawable(R.drawable.pin_bg_fill);
            view.setBackground(drawable);
            view = this.dot2;
            drawable = getResources().getDrawable(R.drawable.pin_bg_fill);
            view.setBackground(drawable);
            view = this.dot3;
            drawable = getResources().getDrawable(R.drawable.pin_bg);
            view.setBackground(drawable);
            view = this.dot4;
            drawable = getResources().getDrawable(R.drawable.pin_bg);
            view.setBackground(drawable);
        } else if (this.digitCount == 3) {
            this.eraseButton.setVisibility(View.VISIBLE);
            view = this.dot1;
            drawable = getResources().getDrawable(R.drawable.pin_bg_fill);
            view.setBackground(drawable);
            view = this.dot2;
            drawable = getResources().getDrawable(R.drawable.pin_bg_fill);
            view.setBackground(drawable);
            view = this.dot3;
            drawable = getResources().getDrawable(R.drawable.pin_bg_fill);
            view.setBackground(drawable);
            view = this.dot4;
            drawable = getResources().getDrawable(R.drawable.pin_bg);
            view.setBackground(drawable);
        } else if (this.digitCount == 4) {
            this.eraseButton.setVisibility(View.VISIBLE);
            view = this.dot1;
            drawable = getResources().getDrawable(R.drawable.pin_bg_fill);
            view.setBackground(drawable);
            view = this.dot2;
            drawable = getResources().getDrawable(R.drawable.pin_bg_fill);
            view.setBackground(drawable);
            view = this.dot3;
            drawable = getResources().getDrawable(R.drawable.pin_bg_fill);
            view.setBackground(drawable);
            view = this.dot4;
            drawable = getResources().getDrawable(R.drawable.pin_bg_fill);
            view.setBackground(drawable);
        } else if (this.enteredPin.equals("")) {
            this.eraseButton.setVisibility(View.INVISIBLE);
            view = this.dot1;
            drawable = getResources().getDrawable(R.drawable.pin_bg);
            view.setBackground(drawable);
            view = this.dot2;
            drawable = getResources().getDrawable(R.drawable.pin_bg);
            view.setBackground(drawable);
            view = this.dot3;
            drawable = getResources().getDrawable(R.drawable.pin_bg);
            view.setBackground(drawable);
            view = this.dot4;
            drawable = getResources().getDrawable(R.drawable.pin_bg);
            view.setBackground(drawable);
        }
    }

    /**
     * Returns the pad to its unlock state: zero count, empty entry, savedPin reloaded from
     * preferences, dots repainted empty and the default label.
     */
    public void resetPin() {

        this.digitCount = 0;
        this.enteredPin = "";
        this.savedPin = PreferenceManager.getDefaultSharedPreferences(this).getString("app_lock_password", "");
        updateDots();
        this.labelText.setText("Type your PIN");
    }
}
