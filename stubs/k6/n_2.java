package k6;

/** Stand-in for the Realtime Database value listener: a = data changed, b = cancelled. */
public interface n_2 {
    void a(a_2 snapshot);

    void b(b_2 error);
}
