package adsinternal;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad SDK's request parameters builder. */
public class AdRequestParamsBuilder {
    public final List<String> testDevices = new ArrayList<>();
}
