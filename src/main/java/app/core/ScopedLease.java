package app.core;

import java.io.Closeable;

public final class ScopedLease implements Closeable {

    private static final ScopedLease EMPTY_LEASE = new ScopedLease(false, null);

    private ScopedLease(boolean enabled, Scope scope) {
    }

    public static ScopedLease acquire(boolean enabled, Settings2 context) {
        return EMPTY_LEASE;
    }

    @Override
    public final void close() {
    }
}
