/*
 * Wraps a ChatGroupManageActivity as a Function0. Invoke passes the stored activity to one of
 * eight static helpers chosen by the construction id and returns that helper's result.
 */
package com.calmedor.live.modules.main.ui.activity;

import kotlin.jvm.functions.Function0;

public final class ChatGroupManageDispatcher implements Function0 {
    public final int $r8$classId;
    public final ChatGroupManageActivity f$0;

    public ChatGroupManageDispatcher(ChatGroupManageActivity chatGroupManageActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = chatGroupManageActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            // Ids do not follow helper numbers. Ids 0 to 3 run the MemberFragment helpers 6, 5, 3
            // and 1, in that descending order. Ids 4 to 6 run the onCreate$lambda helpers 1, 3 and
            // 5.
            case 0:
                return ChatGroupManageActivity.MemberFragment_onCreate_lambda_6(this.f$0);
            case 1:
                return ChatGroupManageActivity.MemberFragment_onCreate_lambda_5(this.f$0);
            case 2:
                return ChatGroupManageActivity.MemberFragment_onCreate_lambda_3(this.f$0);
            case 3:
                return ChatGroupManageActivity.MemberFragment_onCreate_lambda_1(this.f$0);
            case 4:
                return ChatGroupManageActivity.onCreate$lambda1(this.f$0);
            case 5:
                return ChatGroupManageActivity.onCreate$lambda3(this.f$0);
            case 6:
                return ChatGroupManageActivity.onCreate$lambda5(this.f$0);
            // Reached by id 7 and by any other unlisted id, which all run MemberFragment helper 7.
            default:
                return ChatGroupManageActivity.MemberFragment_onCreate_lambda_7(this.f$0);
        }
    }
}
