/*
 * Implements TaskDispatcher by keeping one list of tasks per EG7lqegz queue value, guarded by a
 * single lock, and by scanning for tasks to start after every onTaskQueued or onTaskCompleted
 * call. Tasks are built by iAXGuER from the primary handler, UI handler and IO executor of one
 * ThreadExecutors, plus this manager, which implements the o39Hd queue and error callbacks.
 * Runnables posted to any thread first go through wrapRunnable. Errors reported to
 * onUncaughtException, including those caught by runSafely, are passed to a synchronized list of
 * registered handlers, and reset cancels all listed tasks and drops those registrations.
 */
package task.dispatch;

import app.context.JsonArrayUtils;

import android.os.Handler;

import androidx.fragment.app.Kgug;

import com.kochava.core.task.internal.EG7lqegz;
import com.kochava.core.task.internal.O_2;
import com.kochava.core.task.internal.Zp2oge0;
import com.kochava.core.task.internal.iAXGuER;
import com.kochava.core.task.internal.o39Hd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TaskManager implements TaskDispatcher, o39Hd {

    /**
     * Guards queues and the lists inside it; the handler list relies on its own synchronization
     * instead.
     */
    private final Object lock;

    /**
     * Maps each EG7lqegz value to its tasks in the order they were queued; every key gets its list
     * in the constructor.
     */
    private final Map queues;

    /**
     * Synchronized so handlers can be added or removed from any thread while onUncaughtException
     * works on the result of synchronizedListCopy.
     */
    private final List uncaughtHandlers;

    private final ThreadExecutors threadExecutors;

    private TaskManager() {
        Object lockObject = new Object();
        this.lock = lockObject;
        this.queues = new HashMap();
        this.uncaughtHandlers = Collections.synchronizedList(new ArrayList());
        this.threadExecutors = new ThreadExecutors();
        // Gives every queue value an empty list up front, so onTaskQueued and onTaskCompleted find
        // a list for each key.
        synchronized (lockObject) {
            EG7lqegz[] queueValues = EG7lqegz.values();
            int length = queueValues.length;
            for (int i = 0; i < length; i++) {
                this.queues.put(queueValues[i], new ArrayList());
            }
        }
    }

    /**
     * Public static route to the private runSafely for callers outside this class.
     */
    public static final void runGuarded(TaskManager taskManager, Runnable runnable) {
        taskManager.runSafely(runnable);
    }

    /**
     * Catches any Throwable, Errors included, and reports it with the current thread instead of
     * letting it propagate out of run.
     */
    private final void runSafely(Runnable runnable) {
        try {
            runnable.run();
        } catch (Throwable th) {
            onUncaughtException(Thread.currentThread(), th);
        }
    }

    /**
     * Each call creates a separate manager with its own queues, handlers and executors.
     */
    public static final TaskDispatcher build() {
        return new TaskManager();
    }

    @Override
    public void addUncaughtExceptionHandler(UncaughtExceptionHandler uncaughtHandler) {
        // Removing first keeps one entry per handler and moves a re-added handler to the end, so
        // it is called last.
        this.uncaughtHandlers.remove(uncaughtHandler);
        this.uncaughtHandlers.add(uncaughtHandler);
    }

    @Override
    public O_2 buildTask(EG7lqegz queue, task.Task executor) {
        return iAXGuER.build(this.threadExecutors.getPrimaryHandler(), this.threadExecutors.getUiHandler(), this.threadExecutors.getIoExecutor(), queue, this, executor);
    }

    @Override
    public O_2 buildTaskWithCallback(EG7lqegz queue, task.Task executor, Zp2oge0 callback) {
        return iAXGuER.buildWithCallback(this.threadExecutors.getPrimaryHandler(), this.threadExecutors.getUiHandler(), this.threadExecutors.getIoExecutor(), queue, this, executor, callback);
    }

    @Override
    public Handler getPrimaryThreadHandler() {
        return this.threadExecutors.getPrimaryHandler();
    }

    @Override
    public void onTaskCompleted(O_2 task) {
        synchronized (this.lock) {
            Map map = this.queues;
            // Casts to iAXGuER, so only tasks made by buildTask or buildTaskWithCallback may be
            // passed; any other O_2 throws ClassCastException.
            List list = (List) map.get(((iAXGuER) task).getQueue());
            if (list != null) {
                list.remove(task);
            }
        }
        // Runs after the lock is released; removing a finished head lets the next task on an
        // ordered queue be picked.
        startQueuedTasks();
    }

    @Override
    public void onTaskQueued(O_2 task) {
        synchronized (this.lock) {
            Map map = this.queues;
            List list = (List) map.get(((iAXGuER) task).getQueue());
            if (list != null) {
                // Appending keeps queue order, which decides the start order on ordered queues.
                list.add(task);
            }
        }
        startQueuedTasks();
    }

    @Override
    public void onUncaughtException(Thread thread, Throwable throwable) {
        List handlers = JsonArrayUtils.synchronizedListCopy(this.uncaughtHandlers);
        if (handlers.isEmpty()) {
            return;
        }
        // A handler that throws ends the loop, so handlers after it in the list are not called for
        // this error.
        try {
            Iterator it = handlers.iterator();
            while (it.hasNext()) {
                ((UncaughtExceptionHandler) it.next()).onUncaughtException(thread, throwable);
            }
        } catch (Throwable th) {
            // Failures inside the handlers are ignored.
        }
    }

    @Override
    public void removeUncaughtExceptionHandler(UncaughtExceptionHandler uncaughtHandler) {
        this.uncaughtHandlers.remove(uncaughtHandler);
    }

    @Override
    public void reset() {
        // Cleared first, so any error reported from here on, including during the cancels below,
        // finds no handler and is dropped.
        this.uncaughtHandlers.clear();
        ArrayList arrayList = new ArrayList();
        // Moves all tasks out under the lock and cancels them only after releasing it, so
        // cancelInternal never runs while the lock is held.
        synchronized (this.lock) {
            Iterator it = this.queues.entrySet().iterator();
            while (it.hasNext()) {
                List list = (List) ((Map.Entry) it.next()).getValue();
                arrayList.addAll(list);
                list.clear();
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ((iAXGuER) ((O_2) it2.next())).cancelInternal();
        }
        // Passing null drops every pending callback and message on the primary handler; the UI
        // handler and IO executor are left as they are.
        this.threadExecutors.getPrimaryHandler().removeCallbacksAndMessages(null);
    }

    @Override
    public void runOnIoThread(Runnable runnable) {
        this.threadExecutors.getIoExecutor().execute(wrapRunnable(runnable));
    }

    @Override
    public void runOnPrimaryThread(Runnable runnable) {
        this.threadExecutors.getPrimaryHandler().post(wrapRunnable(runnable));
    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        this.threadExecutors.getUiHandler().post(wrapRunnable(runnable));
    }

    @Override
    public Runnable wrapRunnable(Runnable runnable) {
        return new Kgug(this, runnable, 26);
    }

    // Collects queued tasks to start; an ordered queue only looks at its first task.
    private final void startQueuedTasks() {
        ArrayList arrayList = new ArrayList();
        // Gathers candidates under the lock and starts them afterwards, so startIfQueuedInternal
        // never runs inside the lock.
        synchronized (this.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) this.queues.entrySet()) {
                EG7lqegz executionQueue = (EG7lqegz) entry.getKey();
                for (O_2 task : (List<O_2>) entry.getValue()) {
                    iAXGuER queuedTask = (iAXGuER) task;
                    if (queuedTask.isQueued()) {
                        arrayList.add(queuedTask);
                    }
                    // Example: an ordered queue holding A (running) then B (queued) checks only A,
                    // finds isQueued false and breaks, so B waits until A completes and is
                    // removed; an unordered queue collects every queued task.
                    if (executionQueue.ordered) {
                        break;
                    }
                }
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((iAXGuER) ((O_2) it.next())).startIfQueuedInternal();
        }
    }
}
