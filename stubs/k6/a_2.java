package k6;

import java.util.List;

/** Stand-in for a Realtime Database snapshot: a = the children, b = the reference read. */
public class a_2 {
    public final List<x6.m_2> a;
    public final l_2 b;

    public a_2(List<x6.m_2> children, l_2 reference) {
        this.a = children;
        this.b = reference;
    }
}
