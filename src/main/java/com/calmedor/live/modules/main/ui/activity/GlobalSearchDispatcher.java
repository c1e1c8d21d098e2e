/*
 * Wraps a GlobalSearchActivity as a Function0 whose invoke calls onCreate$lambda1 for id 0 and
 * onCreate$lambda3 for any other id.
 */
package com.calmedor.live.modules.main.ui.activity;

import kotlin.jvm.functions.Function0;

public final class GlobalSearchDispatcher implements Function0 {
    public final int $r8$classId;
    public final GlobalSearchActivity f$0;

    /**
     * Neither argument is checked here, and an unexpected id still reaches the second helper.
     */
    public GlobalSearchDispatcher(GlobalSearchActivity globalSearchActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = globalSearchActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return GlobalSearchActivity.onCreate$lambda1(this.f$0);
            default:
                return GlobalSearchActivity.onCreate$lambda3(this.f$0);
        }
    }
}
