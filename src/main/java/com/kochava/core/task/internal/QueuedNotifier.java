/*
 * Runs on the primary handler when a start delay ends. A task that is still Delayed becomes
 * Queued, and the listener's onTaskQueued is called whether or not the state changed.
 */
package com.kochava.core.task.internal;

public final class QueuedNotifier
        implements
        Runnable
{
    final TaskImpl task;

    private QueuedNotifier( TaskImpl task )
    {
        this.task = task;
    }

    public QueuedNotifier( TaskImpl task, BaseTaskAction unused )
    {
        this( task );
    }

    public void run()
    {
        synchronized ( TaskImpl.lockOf( task ) )
        {
            if ( task.isDelayed() )
            {
                TaskImpl.setState( task, TaskState.Queued );
            }
        }
        TaskImpl.listenerOf( task ).onTaskQueued( task );
    }
}
