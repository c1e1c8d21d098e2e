/*
 * Wraps seven UserDetailsActivity click actions as Kotlin Function0 values bound to the activity
 * given at construction. Id 0 runs the more-menu lambda, and ids 1 to 5 run follow, chat, gift,
 * report and block. Any other id runs onEditClick.
 */
package com.calmedor.live.modules.user.ui.activity;

import kotlin.jvm.functions.Function0;

public final class UserDetailsActivityGetter implements Function0 {
    public final int id;
    public final UserDetailsActivity $tmp0;

    public UserDetailsActivityGetter(UserDetailsActivity userDetailsActivity, int id) {
        this.id = id;
        this.$tmp0 = userDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                return UserDetailsActivity.onMoreClick$lambda$6(this.$tmp0);
            case 1:
                return UserDetailsActivity.onFollowClick(this.$tmp0);
            case 2:
                return UserDetailsActivity.onChatClick(this.$tmp0);
            case 3:
                return UserDetailsActivity.onGiftClick(this.$tmp0);
            case 4:
                return UserDetailsActivity.onReportClick(this.$tmp0);
            case 5:
                return UserDetailsActivity.onBlockClick(this.$tmp0);
            default:
                // Ids 6 and above and all negative ids reach onEditClick, so an id outside 0 to 5
                // opens editing rather than raising an error.
                return UserDetailsActivity.onEditClick(this.$tmp0);
        }
    }
}
