package x6;

/** Stand-in for a Realtime Database child key (q = the key). */
public class c_2 {
    public final String q;

    public c_2(String key) {
        this.q = key;
    }
}
