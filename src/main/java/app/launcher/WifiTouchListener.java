/*
 * Animates the control-center wifi icon on press and toggles wifi through WifiManager on release.
 * The new state is the inverse of the current one. The icon's circle background is switched to the
 * selected or plain drawable only when setWifiEnabled reports success.
 */
package app.launcher;

import anim.ScaleAnimator;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.MotionEvent;
import android.view.View;

import com.cyvalia.ioslauncher.iphone14luncher.New_iLauncher_MainActivity;
import com.cyvalia.ioslauncher.iphone14luncher.R;

// Wifi button touch listener
public class WifiTouchListener implements View.OnTouchListener {

    public final New_iLauncher_MainActivity activity;


    public WifiTouchListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ScaleAnimator vp = new ScaleAnimator(activity.wifiIcon);
                // For example, a 24 px margin on a 120 px icon scales it to 1.2 over 500 ms.
                vp.setScale((activity.getResources().getDimension(R.dimen.control_center_margin) / activity.wifiIcon.getWidth()) + 1.0f);
                vp.setDuration(500);
                vp.start();
                break;
            case MotionEvent.ACTION_UP:
                ScaleAnimator vp1 = new ScaleAnimator(activity.wifiIcon);
                vp1.setScale(1.0f);
                vp1.setDuration(500);
                vp1.start();
                WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
                // For apps targeting Android 10 or later, setWifiEnabled returns false without
                // changing wifi, so the background stays as it is.
                boolean newState = !wifi.isWifiEnabled();
                // The background shows the requested state only when the request is accepted;
                // a refused one leaves it as it was.
                if (wifi.setWifiEnabled(newState)) {
                    activity.wifiIcon.setBackgroundResource(newState ? R.drawable.control_center_bg_bt_circle_wifi_bluetooth_selected : R.drawable.control_center_bg_bt_circle_wifi_bluetooth);
                }
                break;
        }
        // Returning true consumes all events, so no click listener on the view runs.
        return true;

    }
}
