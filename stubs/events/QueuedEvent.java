package events;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): an event waiting to be sent */
public class QueuedEvent {
    public final String name;

    public QueuedEvent(String name) {
        this.name = name;
    }
}
