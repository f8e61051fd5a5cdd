package remote;

import java.util.List;

/** Stand-in for a Realtime Database snapshot: its children and the reference read. */
public class DataSnapshot {
    public final List<NamedNode> children;
    public final DatabaseReference reference;

    public DataSnapshot(List<NamedNode> children, DatabaseReference reference) {
        this.children = children;
        this.reference = reference;
    }
}
