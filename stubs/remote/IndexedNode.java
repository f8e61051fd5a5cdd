package remote;

/** Stand-in for a Realtime Database indexed node; from wraps a node. */
public class IndexedNode {
    public final Node node;

    public IndexedNode(Node node) {
        this.node = node;
    }

    public static IndexedNode from(Node node) {
        return new IndexedNode(node);
    }
}
