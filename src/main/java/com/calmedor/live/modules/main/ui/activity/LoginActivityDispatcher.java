/*
 * Wraps a LoginActivity as a Function0 that calls one of seven static helpers selected by the
 * construction id.
 */
package com.calmedor.live.modules.main.ui.activity;

import kotlin.jvm.functions.Function0;

public final class LoginActivityDispatcher implements Function0 {
    public final int $r8$classId;
    public final LoginActivity f$0;

    public LoginActivityDispatcher(LoginActivity loginActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = loginActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 and 1 call onCreate helpers 0 and 1. Id 2 calls lambda3, and id 3 instead reaches
        // the onActivityResult helper. Ids 4 and 5 call lambda4 and lambda5, and the default
        // covers id 6 and any unlisted id with lambda6.
        switch (this.$r8$classId) {
            case 0:
                return LoginActivity.onCreate$lambda0(this.f$0);
            case 1:
                return LoginActivity.onCreate$lambda1(this.f$0);
            case 2:
                return LoginActivity.onCreate$lambda3(this.f$0);
            case 3:
                return LoginActivity.onActivityResult$lambda1(this.f$0);
            case 4:
                return LoginActivity.onCreate$lambda4(this.f$0);
            case 5:
                return LoginActivity.onCreate$lambda5(this.f$0);
            default:
                return LoginActivity.onCreate$lambda6(this.f$0);
        }
    }
}
