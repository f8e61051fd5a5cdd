package nativead;

/** Stand-in for the ad SDK's native ad helper that the splash screen holds (not served here). */
public class AdHelper {
}
