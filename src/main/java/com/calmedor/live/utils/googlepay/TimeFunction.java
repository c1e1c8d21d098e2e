/*
 * Two-argument function bound to one PurchasePoller that forwards an Interval and a Long. It calls
 * onPollTick when the stored integer is 0 and onPollFinish for any other integer, and returns that
 * method's result.
 */
package com.calmedor.live.utils.googlepay;

import com.drake.net.time.Interval;

import kotlin.jvm.functions.Function2;

public final class TimeFunction implements Function2 {
    
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PurchasePoller f$0;

    public /* synthetic */ TimeFunction(PurchasePoller purchasePoller, int i) {
        this.$r8$classId = i;
        this.f$0 = purchasePoller;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Interval it = (Interval) obj;
                // Unboxing throws NullPointerException if the second argument is null, and the
                // cast throws if it is not a Long.
                long j = (Long) obj2;
                return PurchasePoller.onPollTick(this.f$0, it, j);
            default:
                Interval it2 = (Interval) obj;
                long j2 = (Long) obj2;
                return PurchasePoller.onPollFinish(this.f$0, it2, j2);
        }
    }
}
