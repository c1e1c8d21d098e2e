/*
 * Each method calls Log.isLoggable with its tag at the verbose or warn level and returns nothing;
 * the message parameter is never read.
 */
package app.logging2;

import android.util.Log;

public final class LogHelper {
    public static void logVerbose(String tag, String message) {
        Log.isLoggable(tag, Log.VERBOSE);
    }

    public static void logWarn(String tag, String message) {
        Log.isLoggable(tag, Log.WARN);
    }
}
