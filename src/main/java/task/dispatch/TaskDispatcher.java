/*
 * Defines the scheduling surface: building tasks bound to an execution queue, optionally with a
 * callback, posting runnables to IO, primary or UI threads, registering handlers for uncaught
 * errors, and resetting everything.
 */
package task.dispatch;

import android.os.Handler;

import com.kochava.core.task.internal.EG7lqegz;
import com.kochava.core.task.internal.O_2;
import com.kochava.core.task.internal.Zp2oge0;

public interface TaskDispatcher {
    void addUncaughtExceptionHandler(UncaughtExceptionHandler uncaughtHandler);

    O_2 buildTask(EG7lqegz queue, task.Task executor);

    O_2 buildTaskWithCallback(EG7lqegz queue, task.Task executor, Zp2oge0 callback);

    Handler getPrimaryThreadHandler();

    void removeUncaughtExceptionHandler(UncaughtExceptionHandler uncaughtHandler);

    void reset();

    void runOnIoThread(Runnable runnable);

    void runOnPrimaryThread(Runnable runnable);

    void runOnUiThread(Runnable runnable);
}
