/*
 * Routes four InteractiveMessageActivity static handlers through one Kotlin Function1, picked by
 * the caseIndex given at construction, and casts the single argument to the type that handler
 * takes.
 */
package com.calmedor.live.modules.message.ui.activity;

import com.drake.brv.PageRefreshLayout;
import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;

public final class InteractiveMessageFunction1 implements Function1 {
    public final InteractiveMessageActivity activity;
    public final int caseIndex;

    public InteractiveMessageFunction1(InteractiveMessageActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            // Cases 0 and 1 take the same String argument and differ only in the handler called.
            case 0:
                return InteractiveMessageActivity.onEventReceived(this.activity, (String) p1);
            case 1:
                return InteractiveMessageActivity.onMessageReceived(this.activity, (String) p1);
            case 2:
                return InteractiveMessageActivity.refreshInteractiveData(this.activity, (PageRefreshLayout) p1);
            // Any caseIndex above 2, or below 0, falls to the item binder, so p1 must be a
            // BindingViewHolder.
            default:
                return InteractiveMessageActivity.bindInteractiveItem(this.activity, (BindingAdapter.BindingViewHolder) p1);
        }
    }
}
