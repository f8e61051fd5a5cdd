package remote;

/** Stand-in for a Realtime Database named node: its key and its node. */
public class NamedNode {
    public final ChildKey key;
    public final Node node;

    public NamedNode(ChildKey key, Node node) {
        this.key = key;
        this.node = node;
    }
}
