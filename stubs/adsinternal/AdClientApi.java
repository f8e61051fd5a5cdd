package adsinternal;

/** Stand-in for the ad SDK's client interface (the ad SDK is not served here). */
public class AdClientApi {
}
