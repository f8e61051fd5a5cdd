package setup;

/** Stand-in for the ad SDK's initialization callback (not served here). */
public interface SetupCallback {
}
