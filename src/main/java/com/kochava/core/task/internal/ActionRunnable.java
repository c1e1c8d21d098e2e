/*
 * Runs a Started task's action under the task's execute lock and records the result. A normal
 * return counts as success, a TaskException as a quiet failure, and any other Throwable as a
 * failure that is also passed to the listener's onUncaughtException. Afterwards the completion
 * runnable is posted to the primary handler, unless the task was no longer Started before the
 * action or right after it returned normally.
 */
package com.kochava.core.task.internal;

import task.ActionTask;
import task.TaskException;

public final class ActionRunnable
        implements
        Runnable
{
    final TaskImpl task;

    private ActionRunnable( TaskImpl task )
    {
        this.task = task;
    }

    public ActionRunnable( TaskImpl task, BaseTaskAction unused )
    {
        this( task );
    }

    public void run()
    {
        if ( !task.isStarted() )
        {
            return;
        }

        try
        {
            synchronized ( TaskImpl.executeLockOf( task ) )
            {
                ( ( ActionTask )TaskImpl.actionOf( task ) ).doAction();
                if ( !task.isStarted() )
                {
                    return;
                }
                TaskImpl.setSuccess( task, true );
            }
        }
        catch ( TaskException e )
        {
            TaskImpl.setSuccess( task, false );
        }
        catch ( Throwable e )
        {
            TaskImpl.setSuccess( task, false );
            TaskImpl.listenerOf( task ).onUncaughtException( Thread.currentThread(), e );
        }
        // Both catch paths reach this post even if the task was cancelled meanwhile. In that case
        // CompletionRunnable's own isStarted check drops the result.
        TaskImpl.primaryHandlerOf( task )
                .post(
                        TaskImpl.completeRunnableOf( task )
                );
    }
}
