package com.kochava.core.task.internal;

/**
 * Declared in lifecycle order. Only cancelInternal returns a task to Pending, and a Completed task
 * may be started again.
 */
public enum TaskState
{
    /**
     * Pending the task is waiting for a start command.
     */
    Pending,

    /**
     * The task is waiting for the delayed time window.
     */
    Delayed,

    /**
     * The task is queued to run once it's turn is up.
     */
    Queued,

    /**
     * The task has started processing.
     */
    Started,

    /**
     * The task has either completed successfully, or encountered
     * an error, or has been cancelled.
     */
    Completed
}
