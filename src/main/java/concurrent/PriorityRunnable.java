package concurrent;

public final class PriorityRunnable implements Runnable {
    private final Runnable task;
    private final int priority;

    public PriorityRunnable(Runnable task, int priority) {
        this.task = task;
        this.priority = priority;
    }

    @Override
    public final void run() {
        // Sets the running thread to the given priority before running the task.
        android.os.Process.setThreadPriority(this.priority);
        this.task.run();
    }
}
