package android.support.v4.view;

import android.view.VelocityTracker;

/** The old support library's VelocityTracker helpers for the sliding-panel library: platform calls. */
public class VelocityTrackerCompat {
    public static float getXVelocity(VelocityTracker tracker, int pointerId) { return tracker.getXVelocity(pointerId); }
    public static float getYVelocity(VelocityTracker tracker, int pointerId) { return tracker.getYVelocity(pointerId); }
}
