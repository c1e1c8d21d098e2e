/*
 * Captures an order detail item with its BindingAdapter and row holder, so a one-argument callback
 * that receives a String can pass all four to OrderDetailsDialog's image or value handler.
 */
package com.calmedor.live.modules.agent.dialog;

import kotlin.jvm.functions.Function1;

import app.agent.model.OrderDetailsItem;

public final class AgentSearchCallback implements Function1 {
    // Selects image or value handling.
    public final int kind;
    public final OrderDetailsItem item;
    public final com.drake.brv.BindingAdapter.BindingViewHolder holder;
    public final com.drake.brv.BindingAdapter adapter;

    public AgentSearchCallback(OrderDetailsItem orderDetailsItem, com.drake.brv.BindingAdapter bindingAdapter, com.drake.brv.BindingAdapter.BindingViewHolder bindingHolder, int kind) {
        this.kind = kind;
        this.item = orderDetailsItem;
        this.adapter = bindingAdapter;
        this.holder = bindingHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 routes to applyPickedImage and any other kind to applyPickedValue; a non-null
        // argument that is not a String throws ClassCastException.
        switch (this.kind) {
            case 0:
                return OrderDetailsDialog.applyPickedImage(this.item, this.adapter, this.holder, (String) obj);
            default:
                return OrderDetailsDialog.applyPickedValue(this.item, this.adapter, this.holder, (String) obj);
        }
    }
}
