/*
 * Wraps a LoginPhoneActivity as a Function0 that calls onCreate$lambda0 for id 0 and
 * onCreate$lambda1 for any other id.
 */
package com.calmedor.live.modules.main.ui.activity;

import kotlin.jvm.functions.Function0;

public final class LoginPhoneSimpleDispatcher implements Function0 {
    public final int $r8$classId;
    public final LoginPhoneActivity f$0;

    /**
     * The id is stored as given, so an unexpected value silently selects onCreate$lambda1.
     */
    public LoginPhoneSimpleDispatcher(LoginPhoneActivity loginPhoneActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = loginPhoneActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return LoginPhoneActivity.onCreate$lambda0(this.f$0);
            default:
                return LoginPhoneActivity.onCreate$lambda1(this.f$0);
        }
    }
}
