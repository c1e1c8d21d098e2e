/*
 * Lets a binding adapter call ChatGroupNoticeActivity's ignore and agree handlers as a
 * two-argument Kotlin function. invoke casts the first argument to a view holder, unboxes the
 * second as the position, and passes both along with the stored activity and adapter.
 */
package com.calmedor.live.modules.main.ui.activity;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class ChatGroupNoticeBindingCallback implements Function2 {
    public final int caseIndex;
    public final ChatGroupNoticeActivity activity;
    public final BindingAdapter bindingAdapter;

    public ChatGroupNoticeBindingCallback(final ChatGroupNoticeActivity activity,BindingAdapter bindingAdapter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.bindingAdapter=bindingAdapter;
    }
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) arg1;
        int position = ((Integer) arg2).intValue();
        // Zero picks the ignore handler, and all other indexes fall through to agree.
        switch (caseIndex){
            case 0:
                return ChatGroupNoticeActivity.access$onIgnoreClick(activity,bindingAdapter,holder,position);
            default:
                return ChatGroupNoticeActivity.access$onAgreeClick(activity,bindingAdapter,holder,position);
        }
    }
}
