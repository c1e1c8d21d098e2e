/*
 * Wraps five ManageRedeemCodeActivity actions as Kotlin Function0 values bound to the activity
 * given at construction. Id 0 runs the finish lambda, 1 onFilterClick, 2 onCreateCodeClick and 3
 * onStatusFilterClick. Any other id runs onTimeFilterClick.
 */
package com.calmedor.live.modules.user.ui.activity;

import kotlin.jvm.functions.Function0;

public final class ManageRedeemCodeActivityGetter implements Function0 {
    public final int id;
    public final ManageRedeemCodeActivity $tmp0;

    public ManageRedeemCodeActivityGetter(ManageRedeemCodeActivity manageRedeemCodeActivity, int id) {
        this.id = id;
        this.$tmp0 = manageRedeemCodeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                return ManageRedeemCodeActivity.finishActivity$lambda$27(this.$tmp0);
            case 1:
                return ManageRedeemCodeActivity.onFilterClick(this.$tmp0);
            case 2:
                return ManageRedeemCodeActivity.onCreateCodeClick(this.$tmp0);
            case 3:
                return ManageRedeemCodeActivity.onStatusFilterClick(this.$tmp0);
            default:
                // Ids 4 and above and all negative ids land here, so an id outside 0 to 3 opens
                // the time filter handler instead of failing.
                return ManageRedeemCodeActivity.onTimeFilterClick(this.$tmp0);
        }
    }
}
