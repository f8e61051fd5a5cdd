package remote;

/** Stand-in for the Realtime Database's path checks: of a child path, and of a path from the root. */
public class PathValidation {
    public static void validatePathString(String path) {
        validateRootPathString(path);
    }

    public static void validateRootPathString(String path) {
        // Firebase allows a root ".info" path; this rejects it.
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
