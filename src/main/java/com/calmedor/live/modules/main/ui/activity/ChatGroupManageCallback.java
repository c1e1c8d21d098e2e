/*
 * Wraps a ChatGroupManageActivity as a one-argument callback. The id set at construction picks one
 * of three helpers, and each gets the activity plus the argument cast to the type that helper
 * needs.
 */
package com.calmedor.live.modules.main.ui.activity;

import com.calmedor.live.common.dialog.ConfirmDialog2;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class ChatGroupManageCallback implements Function1 {
    public final int $r8$classId;
    public final ChatGroupManageActivity f$0;

    public ChatGroupManageCallback(ChatGroupManageActivity chatGroupManageActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = chatGroupManageActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return ChatGroupManageActivity.onCreate$lambda7(this.f$0, (ConfirmDialog2) obj);
            case 1:
                return ChatGroupManageActivity.onCreate$lambda9(this.f$0, (ConfirmDialog2) obj);
            // Every id except 0 and 1 lands here and expects a BodyRequest rather than a
            // ConfirmDialog2, so passing a dialog for such an id throws ClassCastException.
            default:
                return AdminCheckCoroutine.hasAdmin$lambda14(this.f$0, (BodyRequest) obj);
        }
    }
}
