/*
 * Adapts a two-argument callback of view holder and position into a call on one of two
 * ChatGroupMemberListActivity helpers. Each helper is also given the stored activity and
 * BindingAdapter.
 */
package com.calmedor.live.modules.main.ui.activity;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class ChatGroupMemberCallback implements Function2 {
    public final int $r8$classId;
    public final BindingAdapter f$0;
    public final ChatGroupMemberListActivity f$1;

    /**
     * The activity comes first among the constructor parameters but is stored in f$1, while the
     * adapter goes to f$0. The helpers receive them activity first.
     */
    public ChatGroupMemberCallback(ChatGroupMemberListActivity chatGroupMemberListActivity, BindingAdapter bindingAdapter, int i) {
        this.$r8$classId = i;
        this.f$1 = chatGroupMemberListActivity;
        this.f$0 = bindingAdapter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // The second argument is unboxed from Integer, so a null position throws
                // NullPointerException before the helper runs.
                return ChatGroupMemberListActivity.onCreate$lambda3$lambda2(this.f$1, this.f$0, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            default:
                return ChatGroupMemberListActivity.onCreate$lambda3$lambda0(this.f$1, this.f$0, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
    }
}
