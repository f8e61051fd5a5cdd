package authapi;

import java.util.logging.Logger;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): the message encoder's logger */
public class CodedOutput {
    public static final Logger LOGGER = Logger.getLogger(CodedOutput.class.getName());
}
