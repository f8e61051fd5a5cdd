/*
 * Shows a pulsing heart briefly, then after 1.5 seconds closes this screen together with the
 * activities below it that share its affinity.
 */
package com.cyvalia.ioslauncher.iphone14luncher;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class ExitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        ImageView iv_heart = findViewById(R.id.iv_Heart);
        iv_heart.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pulse));
        // finishAffinity after finish also ends the activities beneath this one with the same
        // affinity, so the app exits instead of returning to an earlier screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                finishAffinity();
            }
        }, 1500);
    }
}
