package messaging;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): the messaging registration RPC */
public class MessagingRpc {
}
