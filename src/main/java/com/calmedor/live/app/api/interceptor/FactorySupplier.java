/*
 * Supplies one of two formatter objects from LoggingInterceptor, chosen by the kind code given at
 * construction.
 */
package com.calmedor.live.app.api.interceptor;

import java.util.function.Supplier;

public final class FactorySupplier implements Supplier {
    public final int kind;

    public FactorySupplier(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Kind 0 breaks out of the switch to the date-only factory; every other kind, such as 1 or
        // -1, returns the date-time one.
        switch (this.kind) {
            case 0:
                break;
            default:
                return LoggingInterceptor.DATE_TIME_FORMAT$lambda$0();
        }
        return LoggingInterceptor.DATE_ONLY_FORMAT$lambda$1();
    }
}
