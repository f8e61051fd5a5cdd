package com.google.android.gms.measurement.internal;

/** Stand-in for the measurement library's runtime log (short names as the shrinker left them; the library is not served here) */
public class d_2 {
    public static class Log {
        public final Channel f = new Channel();

        public String u() {
            return "FA";
        }
    }

    public static class Channel {
        public void d(String message, Object value) {
            android.util.Log.w("FA", message + " " + value);
        }
    }

    public final Log log = new Log();

    /** Whether the runtime has been set up. */
    public boolean f() {
        return true;
    }

    /** The runtime's log, with its warning channel f and tag u(). */
    public Log F() {
        return log;
    }
}
