/*
 * Holds a LoginPhoneActivity and its LoginPhoneBinding. On invoke it passes both to the send-code
 * helper for id 0, or to an onClick helper for any other id.
 */
package com.calmedor.live.modules.main.ui.activity;

import app.ui.binding.LoginPhoneBinding;

import kotlin.jvm.functions.Function0;

public final class LoginPhoneModelDispatcher implements Function0 {
    public final int $r8$classId;
    public final LoginPhoneActivity f$0;
    public final LoginPhoneBinding f$1;

    /**
     * Fields keep constructor order here: the activity goes in f$0 and the binding in f$1,
     * matching the helper parameter order.
     */
    public LoginPhoneModelDispatcher(LoginPhoneActivity loginPhoneActivity, LoginPhoneBinding loginPhoneBinding, int i) {
        this.$r8$classId = i;
        this.f$0 = loginPhoneActivity;
        this.f$1 = loginPhoneBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return LoginPhoneActivity.onClickSendCode$lambda2(this.f$0, this.f$1);
            default:
                return LoginPhoneActivity.onClick$lambda3$lambda2(this.f$0, this.f$1);
        }
    }
}
