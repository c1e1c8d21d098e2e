/*
 * Finishes a task on the primary handler. Under the task lock it turns a still-Started task
 * Completed and reads its success. Then, outside the lock, it calls the optional TaskCallback
 * before the listener. A task cancelled meanwhile is no longer Started, so nothing is reported
 * twice.
 */
package com.kochava.core.task.internal;

public final class CompletionRunnable
        implements
        Runnable
{
    final TaskImpl task;

    private CompletionRunnable( TaskImpl task )
    {
        this.task = task;
    }

    public CompletionRunnable( TaskImpl task, BaseTaskAction unused )
    {
        this( task );
    }

    public void run()
    {
        boolean success;
        synchronized ( TaskImpl.lockOf( task ) )
        {
            if ( !task.isStarted() )
            {
                return;
            }
            TaskImpl.setState( task, TaskState.Completed );
            success = task.isSuccess();
        }

        if ( TaskImpl.callbackOf( task ) != null )
        {
            TaskImpl.callbackOf( task ).onTaskCompleted( success, task );
        }
        TaskImpl.listenerOf( task ).onTaskCompleted( task );
    }
}
