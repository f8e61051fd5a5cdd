package session;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a token exchange with its sign-in flow and status listener */
public class TokenExchange {
    public Object flow;
    public Object statusListener;
}
