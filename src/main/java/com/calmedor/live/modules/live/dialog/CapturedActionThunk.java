/*
 * Wraps one of three RocketRewardDialog static calls as a no-argument Kotlin function, passing the
 * stored dialog and progress holder. The kind field chooses the call: 0 binds the reward user, 1
 * shows the reward progress, and any other value, not only 2, hides it.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function0;

public final class CapturedActionThunk implements Function0 {
    public final int kind;
    public final RocketRewardDialog owner;
    public final LiveFeeConfigCreators.ProgressHolder extra;

    public CapturedActionThunk(RocketRewardDialog dialog, LiveFeeConfigCreators.ProgressHolder holder, int k) {
        this.kind = k;
        this.owner = dialog;
        this.extra = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LiveFeeConfigCreators.ProgressHolder holder = this.extra;
                return RocketRewardDialog.bindRewardUser(this.owner, holder);
            case 1:
                LiveFeeConfigCreators.ProgressHolder holder2 = this.extra;
                return RocketRewardDialog.showRewardProgress(this.owner, holder2);
            default:
                LiveFeeConfigCreators.ProgressHolder holder3 = this.extra;
                return RocketRewardDialog.hideRewardProgress(this.owner, holder3);
        }
    }
}
