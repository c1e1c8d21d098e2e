/*
 * Thread-local holder that gives each thread its own value from a LoggingInterceptor formatter
 * factory, chosen by a kind code, so each thread calls the factory for itself.
 */
package com.calmedor.live.app.api.interceptor;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {
    public final int kind;
    /**
     * Only checked by the cast and getClass(): a null supplier throws NullPointerException and any
     * other type throws ClassCastException. get() is never called on it.
     */
    public final Supplier supplier;

    public SupplierThreadLocal(Supplier supplier, int i) {
        this.kind = i;
        this.supplier = supplier;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        // Runs on a thread's first get(); kind 0 picks the date-only factory and any other kind
        // picks the date-time one.
        switch (this.kind) {
            case 0:
                ((FactorySupplier) this.supplier).getClass();
                return LoggingInterceptor.DATE_ONLY_FORMAT$lambda$1();
            default:
                ((FactorySupplier) this.supplier).getClass();
                return LoggingInterceptor.DATE_TIME_FORMAT$lambda$0();
        }
    }
}
