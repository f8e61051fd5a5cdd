package inject;

/** Stand-in for Firebase's component provider: gives a value when asked. */
public interface Provider<T> {
    T get();
}
