package remote;

/** Stand-in for a Realtime Database path; child gives the child's path. */
public class Path {
    public final String path;

    public Path(String path) {
        this.path = path;
    }

    public boolean isEmpty() {
        return path.isEmpty();
    }

    public Path child(Path child) {
        return new Path(isEmpty() ? child.path : path + "/" + child.path);
    }
}
