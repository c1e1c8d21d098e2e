/*
 * Builds threads from the JDK default thread factory, each wrapped in a PriorityRunnable at
 * priority 0 and named with a bracketed sequence number.
 */
package concurrent;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NumberedThreadFactory implements ThreadFactory {
    private final AtomicInteger counter = new AtomicInteger();
    private final ThreadFactory delegate;
    private final String name;

    public NumberedThreadFactory(String n) {
        this.delegate = Executors.defaultThreadFactory();
        Preconditions.checkNotNull(n, "Name must not be null");
        this.name = n;
    }

    @Override
    public final Thread newThread(Runnable r) {
        PriorityRunnable wrapRunnable = new PriorityRunnable(r, 0);
        Thread thread = this.delegate.newThread(wrapRunnable);
        // The counter belongs to this factory and starts at 0, so a factory named "io" yields
        // io[0], io[1], io[2]. getAndIncrement keeps the numbers distinct even when threads are
        // created concurrently.
        thread.setName(this.name + "[" + this.counter.getAndIncrement() + "]");
        return thread;
    }
}
