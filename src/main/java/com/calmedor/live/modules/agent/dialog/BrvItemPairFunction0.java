/*
 * Pairs a BindingAdapter with one of its view holders and exposes them as a no-argument Kotlin
 * function. The selector, fixed at construction, chooses which of seven static handlers from the
 * agent, live room, chat group and settings screens receives that pair. The pair is captured when
 * the object is built, not when it is invoked.
 */
package com.calmedor.live.modules.agent.dialog;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.live.dialog.RoomMenuDialog2;
import com.calmedor.live.modules.main.ui.activity.ChatGroupApplyListActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupMuteListActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupNoticeActivity;
import com.calmedor.live.modules.setting.ui.activity.BlacklistActivity;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class BrvItemPairFunction0 implements Function0 {
    /**
     * The holder is stored alongside the adapter, so the pair passed to a handler stays fixed for
     * this object's lifetime.
     */
    public final /* synthetic */ BindingAdapter.BindingViewHolder f$0;
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ BindingAdapter v$s;

    public /* synthetic */ BrvItemPairFunction0(BindingAdapter bindingAdapter, BindingAdapter.BindingViewHolder bindingHolder, int i10) {
        this.switching_field = i10;
        this.v$s = bindingAdapter;
        this.f$0 = bindingHolder;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 5 map one to one onto the cases below; for example, 3 calls
        // ChatGroupApplyListActivity.removeItemAfterAgree(adapter, holder).
        switch (this.switching_field) {
            case 0:
                return AgentStaffManageDialog.removeStaffItem(this.v$s, this.f$0);
            case 1:
                return RoomMenuDialog2.bindRoomMenuEntry(this.v$s, this.f$0);
            case 2:
                return ChatGroupApplyListActivity.removeItemAfterIgnore(this.v$s, this.f$0);
            case 3:
                return ChatGroupApplyListActivity.removeItemAfterAgree(this.v$s, this.f$0);
            case 4:
                return ChatGroupMuteListActivity.removeMutedItem(this.v$s, this.f$0);
            case 5:
                return ChatGroupNoticeActivity.removeItem(this.v$s, this.f$0);
            default:
                // Any selector outside 0 to 5, including negatives, reaches
                // BlacklistActivity.removeItemAt.
                return BlacklistActivity.removeItemAt(this.v$s, this.f$0);
        }
    }
}
