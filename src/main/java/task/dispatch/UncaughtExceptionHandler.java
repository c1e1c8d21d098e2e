/*
 * Receives an error together with the thread it was reported on.
 */
package task.dispatch;

public interface UncaughtExceptionHandler {
    void onUncaughtException(Thread thread, Throwable throwable);
}
