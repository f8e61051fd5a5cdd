package u6;

/** Stand-in for the Realtime Database's shared value mapper instance. */
public class j_2 {
    public static final j_2 i = new j_2();
}
