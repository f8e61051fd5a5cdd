package core;

/** Stand-in for Firebase's CoreApp (Firebase is not served here). */
public interface CoreApp {
}
