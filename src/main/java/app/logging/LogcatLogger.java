/*
 * Writes messages to Android's Logcat through android.util.Log, picking debug, info, warn or error
 * from the level's index in Levels. A message passes when its level index is at least the minimum
 * level's index. The tag set, copied from the list, can further filter low-level messages, and a
 * null list turns tag filtering off.
 */
package app.logging;

import android.util.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import util.Levels;

public class LogcatLogger implements Logger {

    public final Set<String> tags;

    public final int minLevel;

    public LogcatLogger(int minLevel, List<String> tags) {
        // Copying into a HashSet gives constant-time contains checks and detaches the set from the
        // caller's list.
        if (tags != null) {
            this.tags = new HashSet(tags);
        } else {
            this.tags = null;
        }
        this.minLevel = minLevel;
    }

    public void log(int level, String tag, String message, long timestamp) {
        boolean loggable = Levels.index(level) >= Levels.index(this.minLevel);
        // Lowest-level messages are only written for the configured tags
        if (this.tags != null && Levels.index(level) <= 0 && !this.tags.contains(tag)) {
            loggable = false;
        }
        if (loggable) {
            // Indexes 0 to 3 map to Log.d, i, w and e; any other loggable index reaches the throw
            // below.
            int index = Levels.index(level);
            if (index == 0) {
                Log.d(tag, message);
                return;
            }
            if (index == 1) {
                Log.i(tag, message);
                return;
            }
            if (index == 2) {
                Log.w(tag, message);
            } else {
                if (index == 3) {
                    Log.e(tag, message);
                    return;
                }
                throw new RuntimeException("Should not reach here!");
            }
        }
    }
}
