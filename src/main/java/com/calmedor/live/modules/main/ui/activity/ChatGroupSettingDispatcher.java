/*
 * Wraps a ChatGroupSettingActivity as a Function0. Invoke passes the activity to one of eight
 * onCreate helpers chosen by the construction id.
 */
package com.calmedor.live.modules.main.ui.activity;

import kotlin.jvm.functions.Function0;

public final class ChatGroupSettingDispatcher implements Function0 {
    public final int $r8$classId;
    public final ChatGroupSettingActivity f$0;

    public ChatGroupSettingDispatcher(ChatGroupSettingActivity chatGroupSettingActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = chatGroupSettingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each id n from 0 to 6 maps to helper 2n+1; for example, id 3 gives 2×3+1 = 7 and calls
        // onCreate$lambda7. The default, reached by id 7 or any unlisted id, calls
        // onCreate$lambda15.
        switch (this.$r8$classId) {
            case 0:
                return ChatGroupSettingActivity.onCreate$lambda1(this.f$0);
            case 1:
                return ChatGroupSettingActivity.onCreate$lambda3(this.f$0);
            case 2:
                return ChatGroupSettingActivity.onCreate$lambda5(this.f$0);
            case 3:
                return ChatGroupSettingActivity.onCreate$lambda7(this.f$0);
            case 4:
                return ChatGroupSettingActivity.onCreate$lambda9(this.f$0);
            case 5:
                return ChatGroupSettingActivity.onCreate$lambda11(this.f$0);
            case 6:
                return ChatGroupSettingActivity.onCreate$lambda13(this.f$0);
            default:
                return ChatGroupSettingActivity.onCreate$lambda15(this.f$0);
        }
    }
}
