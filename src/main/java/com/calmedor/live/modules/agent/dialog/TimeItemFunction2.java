/*
 * Adapts an OrderDetailsDialog into a two-argument Kotlin function. A fixed selector chooses
 * between list setup and two countdown callbacks that receive an Interval and a long value.
 */
package com.calmedor.live.modules.agent.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.net.time.Interval;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TimeItemFunction2 implements Function2 {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ OrderDetailsDialog v$s;

    public /* synthetic */ TimeItemFunction2(OrderDetailsDialog orderDetailsDialog, int i10) {
        this.switching_field = i10;
        this.v$s = orderDetailsDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 expects an adapter and a RecyclerView; any other value expects an Interval
        // and a boxed Long, so the selector must match the caller's argument types.
        switch (this.switching_field) {
            case 0:
                return OrderDetailsDialog.setupRecyclerView(this.v$s, (BindingAdapter) obj, (RecyclerView) obj2);
            case 1:
                // Unboxing obj2 throws NullPointerException on null and ClassCastException if it
                // is not a Long.
                return OrderDetailsDialog.updateCountdownText(this.v$s, (Interval) obj, ((Long) obj2).longValue());
            default:
                // Selector 2 and any other unlisted value call onCountdownFinished.
                return OrderDetailsDialog.onCountdownFinished(this.v$s, (Interval) obj, ((Long) obj2).longValue());
        }
    }
}
