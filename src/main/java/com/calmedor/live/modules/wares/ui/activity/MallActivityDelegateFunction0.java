/*
 * Mirrors the backpack delegate for MallActivity: invoke calls the finish helper for id 0 and the
 * open-backpack helper for any other id, passing the stored activity.
 */
package com.calmedor.live.modules.wares.ui.activity;

import kotlin.jvm.functions.Function0;

public final class MallActivityDelegateFunction0 implements Function0 {
    public final int id;
    public final MallActivity activity;

    public MallActivityDelegateFunction0(MallActivity mallActivity, int i) {
        this.id = i;
        this.activity = mallActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return MallActivity.finishActivity$lambda$4$lambda$1(this.activity);
            // Covers every id except 0.
            default:
                return MallActivity.openBackpack$lambda$4$lambda$3(this.activity);
        }
    }
}
