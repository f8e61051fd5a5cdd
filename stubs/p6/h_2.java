package p6;

/** Stand-in for a Realtime Database path; g(child) gives the child's path. */
public class h_2 {
    public final String path;

    public h_2(String path) {
        this.path = path;
    }

    public boolean isEmpty() {
        return path.isEmpty();
    }

    public h_2 g(h_2 child) {
        return new h_2(isEmpty() ? child.path : path + "/" + child.path);
    }
}
