/*
 * One-argument callback bound to a RoomApplyFragment. Depending on caseIndex, it dispatches to
 * item binding, page refresh, tab title updates or list data handling, casting the argument to the
 * type each handler expects.
 */
package com.calmedor.live.modules.live.ui.fragment;

import com.drake.brv.PageRefreshLayout;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class RoomApplyFunction implements Function1 {
    public final int caseIndex;
    public final RoomApplyFragment target;

    public RoomApplyFunction(RoomApplyFragment roomApplyFragment, int i) {
        this.caseIndex = i;
        this.target = roomApplyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The caller must pass the argument type that matches caseIndex: a view holder for 0 and
        // 1, a PageRefreshLayout for 2, a Pair for 3, and a List for 4 or any other index.
        switch (this.caseIndex) {
            case 0:
                return RoomApplyFragment.bindTabItem(this.target, (com.drake.brv.BindingAdapter.BindingViewHolder) obj);
            case 1:
                return RoomApplyFragment.bindRoomApplyItem(this.target, (com.drake.brv.BindingAdapter.BindingViewHolder) obj);
            case 2:
                return RoomApplyFragment.onPageRefresh(this.target, (PageRefreshLayout) obj);
            case 3:
                return RoomApplyFragment.updateTabTitles(this.target, (Pair) obj);
            default:
                return RoomApplyFragment.addListData(this.target, (List) obj);
        }
    }
}
