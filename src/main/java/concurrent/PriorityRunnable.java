package concurrent;

public final class PriorityRunnable implements Runnable {
    private final Runnable task;

    public PriorityRunnable(Runnable task, int priority) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Resets the running thread to default priority before running the task.
        android.os.Process.setThreadPriority(0);
        this.task.run();
    }
}
