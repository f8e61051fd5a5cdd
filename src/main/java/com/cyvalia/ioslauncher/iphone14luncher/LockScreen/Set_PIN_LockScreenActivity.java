/*
 * Runs a four-digit keypad screen that sets, confirms or clears the PIN kept in default shared
 * preferences under "screen_lock_password". Each digit key appends to enteredPin and bumps
 * dotCount, and updateDots redraws the four dots from that count. Done with four digits either
 * holds a first entry in savedPin and asks for it again, or compares against savedPin and on a
 * match writes it and finishes. The three fields enteredPin, dotCount and savedPin are shared by
 * every listener, and resetPin returns them to the stored state.
 */
package com.cyvalia.ioslauncher.iphone14luncher.LockScreen;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_App;
import com.cyvalia.ioslauncher.iphone14luncher.R;

import java.util.Objects;

/**
 * Full-screen activity with no title bar, no options menu and a back key that does nothing, so the
 * shown way to close it is a matching PIN on Done.
 */
public class Set_PIN_LockScreenActivity extends AppCompatActivity {
    public TextView titleText;
    public RelativeLayout oneKey;
    public RelativeLayout twoKey;
    public RelativeLayout threeKey;
    public RelativeLayout fourKey;
    public RelativeLayout fiveKey;
    public RelativeLayout sixKey;
    public RelativeLayout sevenKey;
    public RelativeLayout eightKey;
    public RelativeLayout nineKey;
    public RelativeLayout zeroKey;
    public RelativeLayout eraseKey;
    public LinearLayout dotsLayout;
    public View dot1;
    public View dot2;
    public View dot3;
    public View dot4;
    /**
     * Digits typed so far, kept in step with enteredPin's length and held between 0 and 4 by the
     * key handlers.
     */
    public int dotCount = 0;
    /**
     * Either the PIN read from preferences or, when none is stored, the first entry awaiting
     * confirmation; the empty string means neither exists.
     */
    public String savedPin;

    /**
     * Digits as typed, e.g. keys 1, 2, 3, 4 give "1234".
     */
    public String enteredPin = "";
    public TextView resetText;
    public TextView doneText;
    public TextView forgetText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.screen_lock_pin_activity);
        titleText = (TextView) findViewById(R.id.txt_text_lbl);
        dotsLayout = (LinearLayout) findViewById(R.id.lay_dotes);
        dot1 = (View) findViewById(R.id.view_dote1);
        dot2 = (View) findViewById(R.id.view_dote2);
        dot3 = (View) findViewById(R.id.view_dote3);
        dot4 = (View) findViewById(R.id.view_dote4);
        oneKey = (RelativeLayout) findViewById(R.id.btn_1);
        twoKey = (RelativeLayout) findViewById(R.id.btn_2);
        threeKey = (RelativeLayout) findViewById(R.id.btn_3);
        fourKey = (RelativeLayout) findViewById(R.id.btn_4);
        fiveKey = (RelativeLayout) findViewById(R.id.btn_5);
        sixKey = (RelativeLayout) findViewById(R.id.btn_6);
        sevenKey = (RelativeLayout) findViewById(R.id.btn_7);
        eightKey = (RelativeLayout) findViewById(R.id.btn_8);
        nineKey = (RelativeLayout) findViewById(R.id.btn_9);
        zeroKey = (RelativeLayout) findViewById(R.id.btn_0);
        eraseKey = (RelativeLayout) findViewById(R.id.btn_erase);
        resetText = (TextView) findViewById(R.id.txt_reset);
        doneText = (TextView) findViewById(R.id.txt_done);
        forgetText = (TextView) findViewById(R.id.txt_forget);
        // At this point dotCount is 0 and enteredPin is empty, so all dots start hollow and the
        // erase key is hidden.
        updateDots();
        savedPin = PreferenceManager.getDefaultSharedPreferences(Set_PIN_LockScreenActivity.this).getString("screen_lock_password", "");

        // The forget option is only offered when a PIN is already stored, as there is nothing to
        // clear otherwise.
        if (savedPin.equals("")) {
            forgetText.setVisibility(View.GONE);

        } else {
            forgetText.setVisibility(View.VISIBLE);

        }
        oneKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepts a digit only while fewer than four are entered; a fifth press shows the
                // toast and leaves both fields unchanged.
                if(dotCount<=3) {
                    enteredPin += "1";
                    dotCount++;
                    updateDots();
                }else{
                    Toast.makeText(Set_PIN_LockScreenActivity.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Same handler as the 1 key, differing only in the appended digit; the keys for 3 to 0
        // below follow the same pattern.
        twoKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dotCount<=3) {
                    enteredPin += "2";
                    dotCount++;
                    updateDots();
                }else{
                    Toast.makeText(Set_PIN_LockScreenActivity.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }
            }
        });

        threeKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dotCount<=3) {
                    enteredPin += "3";
                    dotCount++;
                    updateDots();
                }else{
                    Toast.makeText(Set_PIN_LockScreenActivity.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }
            }
        });
        fourKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dotCount<=3) {
                    enteredPin += "4";
                    dotCount++;
                    updateDots();
                }else{
                    Toast.makeText(Set_PIN_LockScreenActivity.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }
            }
        });
        fiveKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dotCount<=3) {
                    enteredPin += "5";
                    dotCount++;
                    updateDots();
                }else{
                    Toast.makeText(Set_PIN_LockScreenActivity.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }
            }
        });
        sixKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dotCount<=3) {
                    enteredPin += "6";
                    dotCount++;
                    updateDots();
                }else{
                    Toast.makeText(Set_PIN_LockScreenActivity.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }
            }
        });
        sevenKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dotCount<=3) {
                    enteredPin += "7";
                    dotCount++;
                    updateDots();
                }else{
                    Toast.makeText(Set_PIN_LockScreenActivity.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }
            }
        });
        eightKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dotCount<=3) {
                    enteredPin += "8";
                    dotCount++;
                    updateDots();
                }else{
                    Toast.makeText(Set_PIN_LockScreenActivity.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }
            }
        });
        nineKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dotCount<=3) {
                    enteredPin += "9";
                    dotCount++;
                    updateDots();
                }else{
                    Toast.makeText(Set_PIN_LockScreenActivity.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }
            }
        });
        zeroKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dotCount<=3) {
                    enteredPin += "0";
                    dotCount++;
                    updateDots();
                }else{
                    Toast.makeText(Set_PIN_LockScreenActivity.this, "You are set PIN only 4 characters", Toast.LENGTH_LONG).show();
                }
            }
        });
        // The erase key is made visible by updateDots only once a digit has been entered, so it
        // removes the last of at least one digit.
        eraseKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("---vvh---", "password length : " + enteredPin.length());
                enteredPin = enteredPin.substring(0, enteredPin.length() - 1);
                // Kept in step with the string just shortened, e.g. "123" with count 3 becomes
                // "12" with count 2.
                dotCount--;
                updateDots();
                Log.e("---vvh---", "password length : " + enteredPin.length());
                Log.e("---vvh---", "dote_value : " + dotCount);
            }
        });
        doneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Done with fewer than four digits does nothing.
                if (dotCount == 4) {
                    Toast.makeText(Set_PIN_LockScreenActivity.this, "password get", Toast.LENGTH_LONG).show();

                    // No stored PIN and no first entry yet, so this entry becomes the value to
                    // confirm.
                    if (savedPin.equals("")) {
                        // Held only in memory; preferences stay unchanged until the second entry
                        // matches, e.g. entering "1234" here still leaves the stored value empty.
                        savedPin = enteredPin;

                        dotCount = 0;
                        enteredPin = "";
                        updateDots();

                        // The entry is cleared so the same four dots are reused for the
                        // confirmation.
                        titleText.setText("Re-Enter Your PIN");
                    } else {
                        // With a PIN already stored, savedPin is that stored PIN, so a match
                        // writes the same value back and closes the screen.
                        if (enteredPin.equals(savedPin)) {
                            Toast.makeText(Set_PIN_LockScreenActivity.this, "Your PIN Match", Toast.LENGTH_LONG).show();
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background.
                            PreferenceManager.getDefaultSharedPreferences(Set_PIN_LockScreenActivity.this).edit()
                                    .putString("screen_lock_password", "" + enteredPin)
                                    .apply();

                            finish();
                        } else {
                            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            // VibrationEffect exists from API 26; older devices use the long-based
                            // vibrate call for the same 500 ms.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                            } else {
                                vibrator.vibrate(500);
                            }
                            dotsLayout.startAnimation(AnimationUtils.loadAnimation(Set_PIN_LockScreenActivity.this, R.anim.shake));
                            Toast.makeText(Set_PIN_LockScreenActivity.this, "Your PIN Doesn't Match", Toast.LENGTH_LONG).show();
                            // resetPin reloads savedPin from preferences, so an unconfirmed first
                            // entry is dropped: after "1234" then "1243", the stored value is
                            // still empty and the user starts over at "Type your PIN".
                            resetPin();
                        }
                    }

                    // Guards against a null savedPin before reading its length for the log.
                    Log.e("---vvh---" + "", "Done Re_Password charecter is : " + (savedPin == null ? 0 : savedPin.length()));
                    Log.e("---vvh---" + "", "Done Password charecter is : " + enteredPin.length());

                }

            }
        });
        // Starts the entry over and discards any unconfirmed first entry.
        resetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetPin();
            }
        });
        // Only visible while a PIN is stored, so savedPin here holds the stored PIN.
        forgetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored PIN is erased only once the digits entered match it
                if (enteredPin.equals(savedPin)) {
                    // With "1234" stored and those four digits typed, the stored value becomes
                    // empty; resetPin then reloads it and hides this option.
                    PreferenceManager.getDefaultSharedPreferences(Set_PIN_LockScreenActivity.this).edit()
                            .putString("screen_lock_password", "")
                            .apply();
                }
                // Runs whether or not the PIN matched, so a wrong entry here just clears the
                // digits.
                resetPin();
            }
        });


    }

    @Override
    public void onPause() {
        super.onPause();
        // The cast throws ClassCastException if the application is another type; the result is
        // otherwise unused.
        Objects.requireNonNull((New_iLauncher_App) getApplication());
    }

    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull((New_iLauncher_App) getApplication());
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown.
        return false;
    }

    /**
     * super is not called, so the back key neither finishes the activity nor goes back.
     */
    @Override
    public void onBackPressed() {

    }

    // Fills one dot per entered digit; with nothing entered all dots are cleared and the erase key is hidden.
    public void updateDots() {
        // The cleared state needs both a count outside 1 to 4 and an empty entry, which in
        // practice is count 0 after a reset or after erasing every digit.
        if ((dotCount < 1 || dotCount > 4) && enteredPin.equals("")) {
            eraseKey.setVisibility(View.INVISIBLE);
            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        } else if (dotCount == 1) {
            eraseKey.setVisibility(View.VISIBLE);

            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        } else if (dotCount == 2) {
            eraseKey.setVisibility(View.VISIBLE);

            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));
        } else if (dotCount == 3) {
            eraseKey.setVisibility(View.VISIBLE);

            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg));


        } else if (dotCount == 4) {
            eraseKey.setVisibility(View.VISIBLE);

            dot1.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot2.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot3.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
            dot4.setBackground(getResources().getDrawable(R.drawable.pin_bg_fill));
        }


    }

    /**
     * Puts the screen back to its starting state, whether called from Reset, Forget or a failed
     * confirmation.
     */
    public void resetPin() {
        dotCount = 0;
        enteredPin = "";
        // Reading from preferences rather than keeping the field drops any first entry that was
        // never confirmed, and picks up a PIN just cleared by Forget.
        savedPin = PreferenceManager.getDefaultSharedPreferences(Set_PIN_LockScreenActivity.this).getString("screen_lock_password", "");
        updateDots();
        titleText.setText("Type your PIN");

        // Keeps the forget option in line with whether a PIN is now stored, e.g. hidden right
        // after Forget empties it.
        if (savedPin.equals("")) {
            forgetText.setVisibility(View.GONE);

        } else {
            forgetText.setVisibility(View.VISIBLE);

        }
    }
}
