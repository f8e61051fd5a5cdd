package adsinternal;

/** Stand-in for the ad SDK's registry of its client interface. */
public class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public final AdClientApi clientApi = new AdClientApi();
}
