/*
 * Callback that either binds a member list item or refreshes the member page of a
 * RoomMemberFragment, depending on caseIndex.
 */
package com.calmedor.live.modules.live.ui.fragment;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class RoomMemberFunction implements Function1 {
    public final int caseIndex;
    public final RoomMemberFragment target;

    public RoomMemberFunction(RoomMemberFragment roomMemberFragment, int i) {
        this.caseIndex = i;
        this.target = roomMemberFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Index 0 binds a BindingViewHolder. Any other index expects a PageRefreshLayout and calls
        // onRefreshPage.
        switch (this.caseIndex) {
            case 0:
                return RoomMemberFragment.onBindItem(this.target, (com.drake.brv.BindingAdapter.BindingViewHolder) p0);
            default:
                return RoomMemberFragment.onRefreshPage(this.target, (PageRefreshLayout) p0);
        }
    }
}
