package com.kochava.core.task.internal;

/**
 * A task runs one action through the TaskState values: Pending, then Delayed or Queued, then
 * Started, then Completed. The state queries exclude each other because the state is a single
 * value. isSuccess can be true only together with isCompleted. The Internal methods skip the
 * listener notifications that cancel and start send.
 */
public interface Task
{
    /**
     * Cancels the task if it has not completed yet, marks it as
     * {@link TaskState#Completed} and notifies the listener.
     */
    void cancel();

    /**
     * Cancels the task and sets the state to {@link TaskState#Pending}
     * without performing any notifications, logging, or completing the task.
     */
    void cancelInternal();

    /**
     * The action that should be executed.
     * @return The action that should be executed.
     */
    task.Task getAction();

    /**
     * The {@link ExecutionQueue} that the task is to run on.
     * @return The {@link ExecutionQueue} that a task is to run on.
     */
    ExecutionQueue getQueue();

    /**
     * True once the task has completed, failed or been cancelled. The
     * task may not necessarily have been a success.
     * @return True if the task has completed, failed or been cancelled.
     */
    boolean isCompleted();

    /**
     * True if the task is delayed and waiting to be queued.
     * @return True if the task is delayed and waiting to be queued.
     */
    boolean isDelayed();

    /**
     * True if the task is waiting for a start command.
     * @return True if the task is waiting for a start command.
     */
    boolean isPending();

    /**
     * True if the task is queued and waiting to process.
     * @return True if the task is queued and waiting to process.
     */
    boolean isQueued();

    /**
     * True if the task is started and processing.
     * @return True if the task is started and processing.
     */
    boolean isStarted();

    /**
     * True if the task isCompleted and its action ran without throwing.
     * @return True if the task isCompleted and was successful.
     */
    boolean isSuccess();

    /**
     * Starts the task.
     */
    void start();

    /**
     * Starts the task.
     * @param delayMillis How long to delay the start of the task in millis.
     */
    void startDelayed( long delayMillis );

    /**
     * Starts the task if it is queued, otherwise this will be a no-op.
     */
    void startIfQueuedInternal();
}
