package x6;

/** Stand-in for a Realtime Database indexed node; g wraps a node, q is that node. */
public class i_2 {
    public final n_2 q;

    public i_2(n_2 node) {
        this.q = node;
    }

    public static i_2 g(n_2 node) {
        return new i_2(node);
    }
}
