/*
 * Wraps a RegisterAccountActivity as a Function0 that calls one of six onCreate helpers picked by
 * the construction id.
 */
package com.calmedor.live.modules.main.ui.activity;

import kotlin.jvm.functions.Function0;

public final class RegisterAccountDispatcher implements Function0 {
    public final int $r8$classId;
    public final RegisterAccountActivity f$0;

    public RegisterAccountDispatcher(RegisterAccountActivity registerAccountActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = registerAccountActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 3 and 4 are crossed: id 3 calls onCreate$lambda4 and id 4 calls onCreate$lambda3, so
        // the id does not always equal the helper number. The default covers id 5 and any unlisted
        // id.
        switch (this.$r8$classId) {
            case 0:
                return RegisterAccountActivity.onCreate$lambda0(this.f$0);
            case 1:
                return RegisterAccountActivity.onCreate$lambda1(this.f$0);
            case 2:
                return RegisterAccountActivity.onCreate$lambda2(this.f$0);
            case 3:
                return RegisterAccountActivity.onCreate$lambda4(this.f$0);
            case 4:
                return RegisterAccountActivity.onCreate$lambda3(this.f$0);
            default:
                return RegisterAccountActivity.onCreate$lambda5(this.f$0);
        }
    }
}
