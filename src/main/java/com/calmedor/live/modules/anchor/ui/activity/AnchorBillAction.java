/*
 * Adapts AnchorBillActivity's item-click and list-setup methods to Kotlin Function2, passing the
 * stored activity ahead of the two arguments.
 */
package com.calmedor.live.modules.anchor.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class AnchorBillAction implements Function2 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final AnchorBillActivity activity;

    public AnchorBillAction(AnchorBillActivity anchorBillActivity, int i) {
        this.caseIndex = i;
        this.activity = anchorBillActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 treats the arguments as a view holder and a boxed position. Any other index
        // treats them as a BindingAdapter and a RecyclerView, and mismatched types throw
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return AnchorBillActivity.onItemClick(this.activity, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            default:
                return AnchorBillActivity.setupList(this.activity, (BindingAdapter) obj, (RecyclerView) obj2);
        }
    }
}
