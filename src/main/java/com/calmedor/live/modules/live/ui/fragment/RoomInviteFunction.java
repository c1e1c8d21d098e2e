/*
 * One-argument callback bound to a RoomInviteFragment that passes list data or view holders to the
 * fragment method selected by caseIndex.
 */
package com.calmedor.live.modules.live.ui.fragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RoomInviteFunction implements Function1 {
    public final int caseIndex;
    public final RoomInviteFragment target;

    public RoomInviteFunction(RoomInviteFragment roomInviteFragment, int i) {
        this.caseIndex = i;
        this.target = roomInviteFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Indices 0 and 3 expect a List, and 1 and 2 expect a BindingViewHolder. Any index outside
        // 0 to 2 reaches updateFriendList, so such an index must also be given a List.
        switch (this.caseIndex) {
            case 0:
                return RoomInviteFragment.addPageData(this.target, (List) p0);
            case 1:
                return RoomInviteFragment.bindAudienceItem(this.target, (com.drake.brv.BindingAdapter.BindingViewHolder) p0);
            case 2:
                return RoomInviteFragment.bindInviteFriendItem(this.target, (com.drake.brv.BindingAdapter.BindingViewHolder) p0);
            default:
                return RoomInviteFragment.updateFriendList(this.target, (List) p0);
        }
    }
}
