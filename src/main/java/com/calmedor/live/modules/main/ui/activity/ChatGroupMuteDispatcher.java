/*
 * Wraps a ChatGroupMuteListActivity as a Function0 that calls onCreate$lambda1 for id 0 and
 * onCreate$lambda5 for every other id, returning the helper's result.
 */
package com.calmedor.live.modules.main.ui.activity;

import kotlin.jvm.functions.Function0;

public final class ChatGroupMuteDispatcher implements Function0 {
    public final int $r8$classId;
    public final ChatGroupMuteListActivity f$0;

    /**
     * The id is stored unchecked and only read when invoke runs.
     */
    public ChatGroupMuteDispatcher(ChatGroupMuteListActivity chatGroupMuteListActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = chatGroupMuteListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return ChatGroupMuteListActivity.onCreate$lambda1(this.f$0);
            default:
                return ChatGroupMuteListActivity.onCreate$lambda5(this.f$0);
        }
    }
}
