/*
 * Wraps two SystemMessageActivity static handlers as a Kotlin Function1. caseIndex 0 passes a
 * PageRefreshLayout to refreshData; any other value passes a BindingViewHolder to bindMessageItem.
 */
package com.calmedor.live.modules.message.ui.activity;

import com.drake.brv.PageRefreshLayout;
import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;

public final class SystemMessageFunction1 implements Function1 {
    public final SystemMessageActivity activity;
    public final int caseIndex;

    public SystemMessageFunction1(SystemMessageActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0:
                return SystemMessageActivity.refreshData(this.activity, (PageRefreshLayout) p1);
            // The default branch covers every caseIndex except 0, so a stray index still reaches
            // the item binder.
            default:
                return SystemMessageActivity.bindMessageItem(this.activity, (BindingAdapter.BindingViewHolder) p1);
        }
    }
}
