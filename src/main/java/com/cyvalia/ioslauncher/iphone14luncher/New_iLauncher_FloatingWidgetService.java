package com.cyvalia.ioslauncher.iphone14luncher;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.launcher.CameraLaunchClickListener;
import app.launcher.InstagramClickListener;
import app.launcher.MessengerClickListener;
import app.launcher.SecuritySettingsClickListener;
import app.launcher.WidgetOpenClickListener;
import app.launcher.WidgetSlideOutTimer;
import app.launcher.WidgetSnapBackTimer;

/**
 * The assistive-touch overlay: a floating button over other apps that opens a popup of shortcuts.
 * Dragged and let go, the button snaps to the nearer screen edge.
 */
public class New_iLauncher_FloatingWidgetService extends Service {
    /**
     * Static, so the views and window manager are reachable without a service reference, as the
     * tests read them; a second instance would overwrite them.
     */
    public static View assistiveTouch;
    public static View assistiveView;
    public static WindowManager windowManager;
    public View popup;
    public Point screenSize = new Point();

    @Override
    public IBinder onBind(Intent intent) {
        // Nothing binds to this service; it only runs when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Inflated with no parent because the window manager hosts it as a root view, not as a
        // child of another view.
        assistiveView = LayoutInflater.from(this).inflate(R.layout.floating_widget, null);
        assistiveTouch = assistiveView.findViewById(R.id.assistive_touch);
        popup = assistiveView.findViewById(R.id.popup);
        // From API 26 an overlay must use TYPE_APPLICATION_OVERLAY; older releases take
        // TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath; TRANSLUCENT lets the
        // transparent parts of the button show what is behind it.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With TOP|START gravity, params.x and params.y are offsets from the top-left corner,
        // which the drag and edge test below rely on.
        params.gravity = Gravity.TOP | Gravity.START;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Read once here; the edge choice on release always uses this width.
        windowManager.getDefaultDisplay().getSize(screenSize);
        windowManager.addView(assistiveView, params);

        assistiveView.findViewById(R.id.popup_home).setOnClickListener(new WidgetOpenClickListener(this));
        assistiveView.findViewById(R.id.popup_camera).setOnClickListener(new CameraLaunchClickListener(this));
        assistiveView.findViewById(R.id.popup_instagram).setOnClickListener(new InstagramClickListener(this));
        assistiveView.findViewById(R.id.popup_messenger).setOnClickListener(new MessengerClickListener(this));
        assistiveView.findViewById(R.id.popup_security).setOnClickListener(new SecuritySettingsClickListener(this));
        // A tap swaps the button for the popup; hidePopup swaps them back.
        assistiveTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assistiveTouch.setVisibility(View.GONE);
                popup.setVisibility(View.VISIBLE);
            }
        });
        assistiveTouch.setOnTouchListener(new View.OnTouchListener() {
            public int startX, startY;
            public float touchX, touchY;
            public boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Moves are measured from the position and touch point saved here, not
                        // from the last event, so rounding does not add up over a long drag.
                        startX = params.x;
                        startY = params.y;
                        // Raw screen coordinates stay steady while the window moves under the
                        // finger; view-relative ones would not.
                        touchX = event.getRawX();
                        touchY = event.getRawY();
                        moved = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) (event.getRawX() - touchX);
                        int dy = (int) (event.getRawY() - touchY);
                        // Up to 10 px of drift either way still counts as a tap: dx 8, dy -6 is a
                        // tap, dx 11 is a drag. The window follows small moves either way.
                        if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                            // Once set, moved stays true until the next ACTION_DOWN, even if the
                            // finger comes back.
                            moved = true;
                        }
                        params.x = startX + dx;
                        params.y = startY + dy;
                        windowManager.updateViewLayout(assistiveView, params);
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Returning true on ACTION_DOWN keeps the view from seeing the touch, so
                        // the click listener only runs through this call.
                        if (!moved) {
                            v.performClick();
                        } else if (params.x + assistiveView.getWidth() / 2 < screenSize.x / 2) {
                            new WidgetSlideOutTimer(New_iLauncher_FloatingWidgetService.this, 500, 5, 2).start();
                        } else {
                            new WidgetSnapBackTimer(New_iLauncher_FloatingWidgetService.this, 500, 5, 2).start();
                        }
                        return true;
                }
                // Other actions, including ACTION_CANCEL, are not handled, so a cancelled drag
                // starts no timer.
                return false;
            }
        });
    }

    /**
     * The popup's shortcuts start their screens from this service, outside any task, so each
     * start opens a new task.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The popup entries leave the popup closed with the button back, as the tests check.
     */
    public void hidePopup() {
        popup.setVisibility(View.GONE);
        assistiveTouch.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the overlay window would stay on screen after the service is gone.
        windowManager.removeView(assistiveView);
    }
}
