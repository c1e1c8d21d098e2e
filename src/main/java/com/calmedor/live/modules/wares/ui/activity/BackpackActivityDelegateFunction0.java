/*
 * Adapts two BackpackActivity helpers to Kotlin's Function0: id 0 runs the finish-activity helper
 * and any other id the open-mall helper, each given the stored activity.
 */
package com.calmedor.live.modules.wares.ui.activity;

import kotlin.jvm.functions.Function0;

public final class BackpackActivityDelegateFunction0 implements Function0 {
    public final int id;
    public final BackpackActivity activity;

    public BackpackActivityDelegateFunction0(BackpackActivity backpackActivity, int i) {
        this.id = i;
        this.activity = backpackActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is set once in the constructor and never changes.
        switch (this.id) {
            case 0:
                return BackpackActivity.finishActivity$lambda$4$lambda$1(this.activity);
            default:
                return BackpackActivity.openMall$lambda$4$lambda$3(this.activity);
        }
    }
}
