package x6;

/** Stand-in for a Realtime Database named node: a = its key, b = its node. */
public class m_2 {
    public final c_2 a;
    public final n_2 b;

    public m_2(c_2 key, n_2 node) {
        this.a = key;
        this.b = node;
    }
}
