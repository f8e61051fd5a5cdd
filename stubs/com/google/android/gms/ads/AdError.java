package com.google.android.gms.ads;

/** Stand-in for the ad SDK's error value (the ad SDK is not served here). */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
