package com.kochava.core.task.internal;

/**
 * Notifies the listener of a task. Kind 0 reports completion, any other kind reports queuing.
 */
public final class TaskNotifier
        implements
        Runnable
{
    public final TaskImpl task;
    public final int kind;

    public TaskNotifier( final TaskImpl task,
                         final int kind )
    {
        this.kind = kind;
        this.task = task;
    }

    public final void run()
    {
        // Any kind other than 0 counts as queued; TaskImpl posts 0 on cancel and 1 on an immediate
        // start.
        switch ( kind )
        {
            case 0:
                TaskImpl.dispatchCompleted( task );
                break;
            default:
                TaskImpl.dispatchQueued( task );
                break;
        }
    }
}
