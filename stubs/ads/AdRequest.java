package ads;

/** Stand-in for the ad SDK's ad request (the ad SDK is not served here). */
public class AdRequest {
    public static class Builder {
    }

    public AdRequest(Builder builder) {
    }
}
