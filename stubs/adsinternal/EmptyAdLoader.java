package adsinternal;

/** Stand-in for the ad SDK's empty loader, used when a loader can't be built. */
public class EmptyAdLoader {
}
