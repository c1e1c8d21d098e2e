/*
 * Drives one action through the states Pending, Delayed, Queued, Started and Completed, with every
 * transition guarded by lock. start and startDelayed move a Pending or Completed task to Queued,
 * with a queued notice posted through a TaskNotifier, or to Delayed, with QueuedNotifier posted
 * after the delay. startIfQueuedInternal moves a Queued task to Started and hands ActionRunnable
 * to the UI handler, the primary handler or the executor, chosen by ExecutionQueue. ActionRunnable
 * records success and posts CompletionRunnable, which marks the task Completed. cancel resets the
 * task through cancelInternal and reports completion with a TaskNotifier, and the public static
 * accessors let those runnables reach the private fields.
 */
package com.kochava.core.task.internal;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import task.ActionTask;

@SuppressWarnings("FieldCanBeLocal")
public final class TaskImpl
        implements
        Task {
    /**
     * Carries the queued, delayed and completion notices, and also runs the action for
     * ExecutionQueue.Primary.
     */
    private final Handler primaryHandler;
    /**
     * Guards state and future. Java monitors are reentrant, so the is* checks can take it again
     * inside other synchronized blocks.
     */
    private final Object lock = new Object();
    /**
     * Runs the actions for every queue except UI and Primary, so both Worker and IO go here.
     */
    private final ExecutorService executor;
    private final ExecutionQueue queue;
    private final TaskListener listener;
    private final task.Task action;
    /**
     * Null when the task is built through build(); CompletionRunnable checks for that before
     * calling it.
     */
    private final TaskCallback callback;
    private final Handler uiHandler;
    /**
     * Held by ActionRunnable around doAction, so two runs of this task's action never overlap.
     * That case arises when the task is restarted while an earlier executor run is still going,
     * because future.cancel(false) does not interrupt it.
     */
    private final Object executeLock = new Object();
    private final Runnable executeRunnable;
    private final Runnable queuedRunnable;
    private final Runnable completeRunnable;
    /**
     * Volatile so reads outside lock see the latest write; writes happen through setState.
     */
    private volatile TaskState state = TaskState.Pending;
    private volatile boolean success = false;
    /**
     * Only set for executor runs; it is written and cleared under lock.
     */
    private Future future = null;

    private TaskImpl( final Handler primaryHandler,
                      final Handler uiHandler,
                      final ExecutorService executor,
                      final ExecutionQueue queue,
                      final TaskListener listener,
                      final task.Task action,
                      final TaskCallback callback ) {
        this.primaryHandler = primaryHandler;
        this.uiHandler = uiHandler;
        this.executor = executor;
        this.queue = queue;
        this.listener = listener;
        this.action = action;
        this.callback = callback;
        // Each runnable is created and wrapped once, so removeCallbacks in cancelInternal matches
        // the same instances that were posted.
        this.executeRunnable = listener.wrapRunnable( new ActionRunnable( this, null ) );
        this.queuedRunnable = listener.wrapRunnable( new QueuedNotifier( this, null ) );
        this.completeRunnable = listener.wrapRunnable( new CompletionRunnable( this, null ) );
    }

    public static void dispatchQueued( TaskImpl task )
    {
        task.notifyQueued();
    }

    /**
     * Does not lock by itself; each caller in these files already holds lockOf(task).
     */
    public static TaskState setState( TaskImpl task, TaskState state )
    {
        task.state = state;
        return state;
    }

    public static Object executeLockOf( final TaskImpl task ) {
        return task.executeLock;
    }

    public static Task build(final Handler primaryHandler,
                              final Handler uiHandler,
                              final ExecutorService executor,
                              final ExecutionQueue queue,
                              final TaskListener listener,
                              final task.Task action ) {
        return new TaskImpl( primaryHandler, uiHandler, executor, queue, listener, action, null );
    }

    public static Task buildWithCallback(final Handler primaryHandler,
                                          final Handler uiHandler,
                                          final ExecutorService executor,
                                          final ExecutionQueue queue,
                                          final TaskListener listener,
                                          final task.Task action,
                                          final TaskCallback callback ) {
        return new TaskImpl( primaryHandler, uiHandler, executor, queue, listener, action, callback );
    }

    public static task.Task actionOf(final TaskImpl task) {
        return task.action;
    }

    public static TaskListener listenerOf(final TaskImpl task) {
        return task.listener;
    }

    public static Runnable completeRunnableOf(final TaskImpl task) {
        return task.completeRunnable;
    }

    public static Handler primaryHandlerOf(final TaskImpl task) {
        return task.primaryHandler;
    }

    public static Object lockOf( TaskImpl task )
    {
        return task.lock;
    }

    public static void dispatchCompleted( TaskImpl task )
    {
        task.notifyCompleted();
    }

    /**
     * Returns early only for a Completed task, because the four checks cover every other state.
     * Otherwise the task is reset, set Completed with success false, and only the listener is
     * told; the TaskCallback is not called.
     */
    @Override
    public void cancel() {
        synchronized ( lock )
        {
            if ( !isPending() &&
                    !isDelayed() &&
                    !isQueued() &&
                    !isStarted() )
            {
                return;
            }
            cancelInternal();
            setState( this, TaskState.Completed );
        }

        // The notice goes through a posted TaskNotifier, so onTaskCompleted runs later on the
        // primary handler's thread.
        postCompleted();
    }

    /**
     * Leaves the task Pending so it can be started again. removeCallbacks drops any queued,
     * completion or execution runnable that has not run yet. An executor run already in progress
     * continues, and ActionRunnable rechecks isStarted after doAction for that case.
     */
    @Override
    public void cancelInternal() {
        synchronized ( lock )
        {
            state = TaskState.Pending;
            success = false;
            ( ( ActionTask )action ).reset();
            primaryHandler.removeCallbacks( queuedRunnable );
            primaryHandler.removeCallbacks( completeRunnable );
            primaryHandler.removeCallbacks( executeRunnable );
            uiHandler.removeCallbacks( executeRunnable );
            final Future future = this.future;
            if ( future != null )
            {
                future.cancel( false );
                this.future = null;
            }
        }
    }

    @Override
    public task.Task getAction() {
        return action;
    }

    @Override
    public ExecutionQueue getQueue() {
        return queue;
    }

    @Override
    public boolean isCompleted() {
        synchronized ( lock )
        {
            return state == TaskState.Completed;
        }
    }

    @Override
    public boolean isDelayed() {
        synchronized ( lock )
        {
            return state == TaskState.Delayed;
        }
    }

    @Override
    public boolean isPending() {
        synchronized ( lock )
        {
            return state == TaskState.Pending;
        }
    }

    @Override
    public boolean isQueued() {
        synchronized ( lock )
        {
            return state == TaskState.Queued;
        }
    }

    @Override
    public boolean isStarted() {
        synchronized ( lock )
        {
            return state == TaskState.Started;
        }
    }

    /**
     * False until the task is Completed, so a queued, running or restarted task never reports an
     * old success value.
     */
    @Override
    public boolean isSuccess() {
        synchronized ( lock )
        {
            if ( !isCompleted() )
            {
                return false;
            }

            return this.success;
        }
    }

    @Override
    public void start() {
        startDelayed( 0 );
    }

    /**
     * Only a Pending or Completed task can start, so a task can run again after it completes or is
     * cancelled; calls while it is Delayed, Queued or Started are ignored. A delayMillis of 0 or
     * less queues the task at once. A value of 500, for example, makes it Delayed, and
     * QueuedNotifier runs about 500 ms later on the primary handler.
     */
    @Override
    public void startDelayed(long delayMillis) {
        synchronized ( lock )
        {
            if ( !isPending() && !isCompleted() )
            {
                return;
            }

            ( ( ActionTask )action ).reset();

            if ( delayMillis <= 0 )
            {
                setState( this, TaskState.Queued );
                postQueued();
            }
            else
            {
                setState( this, TaskState.Delayed );
                primaryHandler.postDelayed( queuedRunnable, ( long )delayMillis );
            }
        }
    }

    /**
     * State becomes Started before the hand-off, so the isStarted check in ActionRunnable passes.
     * Any task not in the Queued state is ignored. The Future is kept only for executor runs, so
     * that cancelInternal can cancel them.
     */
    @Override
    public void startIfQueuedInternal() {
        synchronized ( lock )
        {
            if ( !isQueued() ) {
                return;
            }

            setState( this, TaskState.Started );

            if ( queue == ExecutionQueue.UI) {
                uiHandler.post( executeRunnable);
            } else if ( queue == ExecutionQueue.Primary) {
                primaryHandler.post( executeRunnable);
            } else {
                future = executor.submit( executeRunnable);
            }
        }
    }

    public static TaskCallback callbackOf( TaskImpl task )
    {
        return task.callback;
    }

    private void notifyQueued() {
        listener.onTaskQueued( this );
    }

    /**
     * Kind 0 makes the TaskNotifier call notifyCompleted.
     */
    private void postCompleted() {
        primaryHandler.post( this.listener.wrapRunnable( new TaskNotifier( this, 0 ) ) );
    }

    /**
     * Kind 1 makes the TaskNotifier call notifyQueued; the state is already Queued by then.
     */
    private void postQueued() {
        primaryHandler.post( this.listener.wrapRunnable( new TaskNotifier( this, 1 ) ) );
    }

    /**
     * ActionRunnable writes this without holding lock. Because the field is volatile,
     * CompletionRunnable on the primary handler sees the write.
     */
    public static boolean setSuccess( TaskImpl task, boolean success )
    {
        task.success = success;
        return success;
    }

    private void notifyCompleted() {
        listener.onTaskCompleted( this );
    }
}
