/*
 * A LogController that filters messages by a mutable minimum level and prints the ones that pass
 * through LogMessage into the Android log. The static helpers convert between level ints and short
 * or verbose names and parse level strings. A system log-property check, read once on the first
 * log call, can force every message through regardless of level. The listener methods accept their
 * arguments and take no action.
 */
package app.logging;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * The level values 2 to 7 equal the android.util.Log priorities VERBOSE to ASSERT.
 * LogMessage.print passes the level straight to Log.println, so these numbers must keep matching
 * those priorities.
 */
public final class DefaultLogController implements LogController {
    /**
     * Default Log levels
     */
    public static final int TRACE   = 2;
    public static final int DEBUG   = 3;
    public static final int INFO    = 4;
    public static final int WARN    = 5;
    public static final int ERROR   = 6;
    public static final int NONE    = 7;

    /**
     * Minimum level a message needs in order to be printed; it starts at INFO and reset() restores
     * INFO.
     */
    private volatile int level = INFO;
    /**
     * Set once the force-logging property has been read, so that check runs only on the first log
     * call.
     */
    private volatile boolean loggingInitialized = false;
    private volatile boolean forceLogging = false;

    /* Constructor
    ******************************************************************************************/

    private DefaultLogController() { }

    @NonNull
    public static LogController build() {
        return new DefaultLogController();
    }

    /**
     * Unknown levels map to the INFO names. For example, 9 with isVerbose false gives "I".
     */
    @NonNull
    public static String fromLevel(final int level,
                                   final boolean isVerbose) {
        switch (level) {
            case TRACE: {
                return isVerbose ? "Trace"      : "T";
            }
            case DEBUG: {
                return isVerbose ? "Debug"      : "D";
            }
            case WARN: {
                return isVerbose ? "Warn"       : "W";
            }
            case ERROR: {
                return isVerbose ? "Error"      : "E";
            }
            case INFO: {
                return isVerbose ? "Info"       : "I";
            }
            case NONE: {
                return isVerbose ? "None"       : "N";
            }
            default: {
                return isVerbose ? "Info"       : "I";
            }
        }
    }

    /* Global
    ******************************************************************************************/

    public static int fromString(final String levelKey) {
        // Matching ignores case, and a null or unrecognized key falls through to INFO. "v" and
        // "verbose" both map to TRACE.
        if ("NONE".equalsIgnoreCase(levelKey) ||
                "NEVER".equalsIgnoreCase(levelKey) ||
                "N".equalsIgnoreCase(levelKey)) {
            return NONE;
        }

        if ("ERROR".equalsIgnoreCase(levelKey) ||
                "E".equalsIgnoreCase(levelKey)) {
            return ERROR;
        }

        if ("WARN".equalsIgnoreCase(levelKey) ||
                "W".equalsIgnoreCase(levelKey)) {
            return WARN;
        }

        if ("INFO".equalsIgnoreCase(levelKey) ||
                "I".equalsIgnoreCase(levelKey)) {
            return INFO;
        }

        if ("DEBUG".equalsIgnoreCase(levelKey) ||
                "D".equalsIgnoreCase(levelKey)) {
            return DEBUG;
        }

        if ("TRACE".equalsIgnoreCase(levelKey) ||
                "VERBOSE".equalsIgnoreCase(levelKey) ||
                "T".equalsIgnoreCase(levelKey) ||
                "V".equalsIgnoreCase(levelKey)) {
            return TRACE;
        }

        return INFO;
    }

    /* LogController
    ******************************************************************************************/

    @Override
    public void reset() {
        // Only the level is restored; the cached force-logging flag is left unchanged.
        level = DefaultLogController.INFO;
    }

    @Override
    public int getLogLevel() {
        return level;
    }

    @Override
    public void setLogLevel(final int logLevel) {
        this.level = logLevel;
    }

    @Override
    public void setLogListener(@NonNull final LogListener listener) { }

    @Override
    public void removeLogListener() { }

    @NonNull
    @Override
    public Logger buildClassLogger(@NonNull final String module,
                                   @NonNull final String clazz) {
        // Each call builds a new ClassLogger that routes back into this controller.
        return ClassLogger.create(this, module, clazz);
    }

    /* ClassLogger
    ******************************************************************************************/

    @Override
    public void log(final int level,
                    @NonNull final String module,
                    @NonNull final String clazz,
                    final Object message) {
        // The volatile level is read once, so a single call uses one consistent threshold.
        final int logLevel = this.level;

        if (!loggingInitialized) {
            // The property is read once and cached, so changing it later has no effect until a new
            // controller is built.
            forceLogging = android.util.Log.isLoggable("kochava.forcelogging", Log.VERBOSE);
            loggingInitialized = true;
        }

        // With the level at INFO (4), a DEBUG (3) message is dropped because 4 <= 3 is false, and
        // a WARN (5) message prints. Setting NONE (7) silences everything, since ERROR (6) fails 7
        // <= 6. When forcing is on, every message prints, including ones at level NONE.
        if (forceLogging || (level != DefaultLogController.NONE && logLevel <= level)) {
            LogMessage.build(
                level,
                "KVA",
                module,
                clazz,
                message
            ).print();
        }
    }
}
