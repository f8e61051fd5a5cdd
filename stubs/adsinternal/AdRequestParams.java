package adsinternal;

import java.util.List;

/** Stand-in for the ad SDK's request parameters. */
public class AdRequestParams {
    public final List<String> testDevices;

    public AdRequestParams(AdRequestParamsBuilder builder) {
        this.testDevices = builder.testDevices;
    }
}
