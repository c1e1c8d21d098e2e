/*
 * Adapts an OrderDetailsDialog and its BindingAdapter to a two-argument item callback, forwarding
 * the clicked row holder and its Integer argument to the dialog's long-click handler for kind 0 or
 * its click handler otherwise.
 */
package com.calmedor.live.modules.agent.dialog;

import kotlin.jvm.functions.Function2;

public final class ValueItemClickHandler implements Function2 {
    // Selects long-click or click handling.
    public final int kind;
    public final com.drake.brv.BindingAdapter adapter;
    public final OrderDetailsDialog dialog;

    public ValueItemClickHandler(OrderDetailsDialog orderDetailsDialog, com.drake.brv.BindingAdapter bindingAdapter, int kind) {
        this.kind = kind;
        this.dialog = orderDetailsDialog;
        this.adapter = bindingAdapter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        OrderDetailsDialog orderDetailsDialog = this.dialog;
        com.drake.brv.BindingAdapter bindingAdapter = this.adapter;
        // Both arguments are cast before dispatch, so a wrong holder type or a non-Integer second
        // argument throws ClassCastException, and a null second argument throws
        // NullPointerException on unboxing.
        com.drake.brv.BindingAdapter.BindingViewHolder bindingHolder = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return OrderDetailsDialog.onValueItemLongClick(orderDetailsDialog, bindingAdapter, bindingHolder, intValue);
            default:
                return OrderDetailsDialog.onValueItemClick(orderDetailsDialog, bindingAdapter, bindingHolder, intValue);
        }
    }
}
