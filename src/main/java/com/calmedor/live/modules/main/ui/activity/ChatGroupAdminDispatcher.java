/*
 * Wraps one ChatGroupAdminListActivity as a Function0 whose invoke calls one of two of its static
 * helpers, picked by the id given at construction.
 */
package com.calmedor.live.modules.main.ui.activity;

import kotlin.jvm.functions.Function0;

public final class ChatGroupAdminDispatcher implements Function0 {
    public final int $r8$classId;
    public final ChatGroupAdminListActivity f$0;

    public ChatGroupAdminDispatcher(ChatGroupAdminListActivity chatGroupAdminListActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = chatGroupAdminListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return ChatGroupAdminListActivity.onCreate$lambda1(this.f$0);
            // Any id other than 0, including negative ones, selects the second helper.
            default:
                return ChatGroupAdminListActivity.onCreate$lambda3(this.f$0);
        }
    }
}
