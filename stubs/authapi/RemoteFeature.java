package authapi;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a feature the remote service may lack */
public class RemoteFeature {
    public final String name;

    public RemoteFeature(String name) {
        this.name = name;
    }
}
