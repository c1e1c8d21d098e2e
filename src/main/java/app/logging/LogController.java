/*
 * Contract for the log sink that ClassLogger writes to: level get, set and reset, listener hooks,
 * a factory for per-class loggers, and the raw log entry point.
 */
package app.logging;

import androidx.annotation.NonNull;

public interface LogController {
    void reset();
    int getLogLevel();
    void setLogLevel(final int logLevel);
    void setLogListener(@NonNull final LogListener listener);
    void removeLogListener();
    @NonNull Logger buildClassLogger(@NonNull String module, @NonNull String clazz);

    void log(final int level,
             @NonNull final String module,
             @NonNull final String clazz,
             final Object message);
}
