/*
 * Receives task lifecycle events and wraps every runnable a task posts or submits.
 */
package com.kochava.core.task.internal;

public interface TaskListener
{
    void onTaskCompleted( Task task );

    void onTaskQueued( Task task );

    void onUncaughtException( Thread thread, Throwable ex );

    Runnable wrapRunnable( Runnable runnable );
}
