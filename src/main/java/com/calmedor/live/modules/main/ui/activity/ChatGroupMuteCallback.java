/*
 * Wraps a ChatGroupMuteListActivity and a string as a BodyRequest callback. Id 0 passes both, with
 * the request, to one coroutine helper and any other id to another.
 */
package com.calmedor.live.modules.main.ui.activity;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class ChatGroupMuteCallback implements Function1 {
    public final int $r8$classId;
    public final String f$0;
    public final ChatGroupMuteListActivity f$1;

    /**
     * Takes the activity before the string but stores them in f$1 and f$0. The helpers receive
     * them activity first, then the string.
     */
    public ChatGroupMuteCallback(ChatGroupMuteListActivity chatGroupMuteListActivity, String str, int i) {
        this.$r8$classId = i;
        this.f$1 = chatGroupMuteListActivity;
        this.f$0 = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MuteListCoroutine.onCreate$lambda3$lambda1(this.f$1, this.f$0, (BodyRequest) obj);
            default:
                return MuteMemberCoroutine.showMuteDialogFor$lambda7$lambda6(this.f$1, this.f$0, (BodyRequest) obj);
        }
    }
}
