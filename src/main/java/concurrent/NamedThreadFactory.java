/*
 * Builds threads from the JDK default thread factory; every thread gets the same fixed name and
 * runs its task wrapped in a PriorityRunnable at priority 0.
 */
package concurrent;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate;
    private final String name;

    public NamedThreadFactory(String n) {
        this.delegate = Executors.defaultThreadFactory();
        // A null name fails here in the constructor, so no thread is ever created without a name.
        Preconditions.checkNotNull(n, "Name must not be null");
        this.name = n;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // Because the wrapper is the thread's body, the thread sets its own priority to 0 once,
        // then runs r.
        PriorityRunnable wrapRunnable = new PriorityRunnable(r, 0);
        Thread thread = this.delegate.newThread(wrapRunnable);
        thread.setName(this.name);
        return thread;
    }
}
