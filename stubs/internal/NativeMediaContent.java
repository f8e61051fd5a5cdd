package internal;

import media.AdMediaContent;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): the ad SDK's media content with its remote handle */
public class NativeMediaContent implements AdMediaContent {
    public Object handle;
}
