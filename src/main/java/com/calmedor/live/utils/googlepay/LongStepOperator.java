/*
 * Adapts BillingConnectionManager.doubleCappedDelay to LongUnaryOperator: each applyAsLong call
 * returns that method's result for the given value.
 */
package com.calmedor.live.utils.googlepay;

import java.util.function.LongUnaryOperator;

public final class LongStepOperator implements LongUnaryOperator {
    @Override 
    public final long applyAsLong(long j) {
        return BillingConnectionManager.doubleCappedDelay(j);
    }
}
