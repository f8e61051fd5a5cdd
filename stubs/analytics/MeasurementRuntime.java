package analytics;

/** Stand-in for the measurement library's runtime and its log (the library is not served here) */
public class MeasurementRuntime {
    public static class RuntimeLog {
        public final Channel warning = new Channel();

        public String tag() {
            return "FA";
        }
    }

    public static class Channel {
        public void log(String message, Object value) {
            android.util.Log.w("FA", message + " " + value);
        }
    }

    private final RuntimeLog log = new RuntimeLog();

    /** Whether the runtime has been set up. */
    public boolean isInitialized() {
        return true;
    }

    /** The runtime's log, with its warning channel and tag. */
    public RuntimeLog log() {
        return log;
    }
}
