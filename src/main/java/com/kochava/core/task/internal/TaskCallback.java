package com.kochava.core.task.internal;

/**
 * Provides a callback for the task being completed.
 */
public interface TaskCallback
{
    /**
     * Called when the task has completed with either success or failure.
     *
     * @param success True if the task was successful.
     * @param task The task that completed.
     */
    void onTaskCompleted( boolean success, Task task );
}
