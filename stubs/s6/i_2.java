package s6;

/** Stand-in for the Realtime Database's path checks: a = a child path, b = a path from the root. */
public class i_2 {
    public static void a(String path) {
        b(path);
    }

    public static void b(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
