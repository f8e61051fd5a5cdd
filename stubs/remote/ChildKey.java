package remote;

/** Stand-in for a Realtime Database child key. */
public class ChildKey {
    public final String value;

    public ChildKey(String value) {
        this.value = value;
    }
}
