package util;

/**
 * Log levels 1 to 4 are debug, info, warn and error; index gives their order, 0 to 3.
 */
public class Levels {
    public static int index(int level) {
        // Level 1 gives 0 and level 4 gives 3; a level outside 1 to 4 gives a value outside 0 to
        // 3.
        return level - 1;
    }
}
