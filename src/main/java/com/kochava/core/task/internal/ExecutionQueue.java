package com.kochava.core.task.internal;

public enum ExecutionQueue
{
    /**
     * Posted to the UI handler.
     */
    UI(true),

    /**
     * Submitted to the executor.
     */
    Worker(true),

    /**
     * Submitted to the executor.
     */
    IO(false),

    /**
     * Posted to the primary handler.
     */
    Primary(true);

    /**
     * True for UI, Worker and Primary; IO is the only unordered queue.
     */
    public final boolean ordered;

    ExecutionQueue(boolean ordered) {
        this.ordered = ordered;
    }
}
