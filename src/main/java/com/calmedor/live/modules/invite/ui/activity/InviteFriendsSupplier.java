/*
 * Lets one Kotlin Function0 class stand for any of five no-argument static calls on
 * InviteFriendsActivity, with the selector fixed at construction choosing which. invoke returns
 * whatever that call returns, so a caller that expects a particular object must pair it with the
 * matching selector.
 */
package com.calmedor.live.modules.invite.ui.activity;

import kotlin.jvm.functions.Function0;

/** Routes the no-argument callbacks of {@link InviteFriendsActivity} by {@link #type}. */
public final class InviteFriendsSupplier implements Function0 {
    public final int type;

    public final InviteFriendsActivity activity;

    public InviteFriendsSupplier(InviteFriendsActivity inviteFriendsActivity, int i) {
        this.type = i;
        this.activity = inviteFriendsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return InviteFriendsActivity.loadFriendList(this.activity);
            case 1:
                return InviteFriendsActivity.provideFriendsAdapter(this.activity);
            case 2:
                return InviteFriendsActivity.provideLayoutManager(this.activity);
            case 3:
                return InviteFriendsActivity.provideItemDecoration(this.activity);
            default:
                // Selector 4 and every value outside 0 to 3 end here.
                return InviteFriendsActivity.provideFriendsTitle(this.activity);
        }
    }
}
