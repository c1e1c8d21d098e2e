/*
 * Wraps three UserMoreActivity toggles as Kotlin Function0 values. They receive the
 * ActivityUserMoreBinding captured at construction rather than the activity. Id 0 runs
 * toggleSeeMy, 1 toggleSeeTa and any other id toggleBlock.
 */
package com.calmedor.live.modules.user.ui.activity;

import app.ui.binding.ActivityUserMoreBinding;

import kotlin.jvm.functions.Function0;

public final class UserMoreActivityGetterB implements Function0 {
    public final int id;
    /**
     * Only the binding is held, so nothing else from the screen is passed to the toggles through
     * this object.
     */
    public final ActivityUserMoreBinding $tmp0;

    public UserMoreActivityGetterB(ActivityUserMoreBinding activityUserMoreBinding, int id) {
        this.id = id;
        this.$tmp0 = activityUserMoreBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                return UserMoreActivity.toggleSeeMy$lambda$8(this.$tmp0);
            case 1:
                return UserMoreActivity.toggleSeeTa(this.$tmp0);
            default:
                return UserMoreActivity.toggleBlock(this.$tmp0);
        }
    }
}
