/*
 * Two-argument callback that passes a BindingAdapter and its RecyclerView to one of
 * RoomApplyFragment's list setup methods.
 */
package com.calmedor.live.modules.live.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class RecyclerBindingFunction implements Function2 {
    public final int caseIndex;
    public final RoomApplyFragment target;

    public RecyclerBindingFunction(RoomApplyFragment roomApplyFragment, int i) {
        this.caseIndex = i;
        this.target = roomApplyFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.caseIndex;
        RoomApplyFragment roomApplyFragment = this.target;
        // Case 0 sets up the tab list, and every other index sets up the room-apply list. p0 must
        // be a BindingAdapter and p1 a RecyclerView, otherwise the casts throw ClassCastException.
        switch (i) {
            case 0:
                return RoomApplyFragment.setupTabList(roomApplyFragment, (com.drake.brv.BindingAdapter) p0, (RecyclerView) p1);
            default:
                return RoomApplyFragment.setupRoomApplyList(roomApplyFragment, (com.drake.brv.BindingAdapter) p0, (RecyclerView) p1);
        }
    }
}
