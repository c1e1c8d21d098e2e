/*
 * Wraps four UserMoreActivity click actions as Kotlin Function0 values bound to the activity given
 * at construction. Id 0 runs the settings lambda, 1 onRemarkClick and 2 onReportClick. Any other
 * id runs onBlockClick.
 */
package com.calmedor.live.modules.user.ui.activity;

import kotlin.jvm.functions.Function0;

public final class UserMoreActivityGetter implements Function0 {
    public final int id;
    public final UserMoreActivity $tmp0;

    public UserMoreActivityGetter(UserMoreActivity userMoreActivity, int id) {
        this.id = id;
        this.$tmp0 = userMoreActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                return UserMoreActivity.onSettingsClick$lambda$5(this.$tmp0);
            case 1:
                return UserMoreActivity.onRemarkClick(this.$tmp0);
            case 2:
                return UserMoreActivity.onReportClick(this.$tmp0);
            default:
                // Ids 3 and above and all negatives run the block action, so an id outside 0 to 2
                // never fails.
                return UserMoreActivity.onBlockClick(this.$tmp0);
        }
    }
}
