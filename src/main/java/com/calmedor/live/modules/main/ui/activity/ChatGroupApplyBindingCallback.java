/*
 * Lets a binding adapter call the ignore and agree handlers of ChatGroupApplyListActivity as a
 * two-argument Kotlin function. The constructor fixes the activity, adapter and case; invoke casts
 * the first argument to a view holder, unboxes the position and forwards all four values.
 */
package com.calmedor.live.modules.main.ui.activity;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class ChatGroupApplyBindingCallback implements Function2 {
    public final int caseIndex;
    public final ChatGroupApplyListActivity activity;
    public final BindingAdapter bindingAdapter;

    public ChatGroupApplyBindingCallback(final ChatGroupApplyListActivity activity, BindingAdapter bindingAdapter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.bindingAdapter = bindingAdapter;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) arg1;
        int position = ((Integer) arg2).intValue();
        // Case 0 selects the ignore handler, and every other index, not only 1, selects the agree
        // handler.
        switch (caseIndex) {
            case 0:
                return ChatGroupApplyListActivity.access$onIgnoreClick(activity, bindingAdapter, holder, position);
            default:
                return ChatGroupApplyListActivity.access$onAgreeClick(activity, bindingAdapter, holder, position);
        }
    }
}
