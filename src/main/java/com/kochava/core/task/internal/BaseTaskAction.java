package com.kochava.core.task.internal;

/**
 * Marker type used only to reach the private constructors of the task runnables.
 */
public abstract class BaseTaskAction
{
}
