/*
 * Callback bound to a LiveRoomEditFragment that routes an incoming value to tab setup, cover
 * upload handling, cover display, name display or room loading, according to caseIndex.
 */
package com.calmedor.live.modules.live.ui.fragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StringDispatcher implements Function1 {
    public final int caseIndex;
    public final LiveRoomEditFragment target;

    public StringDispatcher(LiveRoomEditFragment liveRoomEditFragment, int i) {
        this.caseIndex = i;
        this.target = liveRoomEditFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Index 0 expects a List. Indices 1 through 3, and any other index, expect a String, and
        // unlisted indices reach loadRoomData.
        switch (this.caseIndex) {
            case 0:
                return LiveRoomEditFragment.setupTabsAndPager(this.target, (List) p0);
            case 1:
                return LiveRoomEditFragment.onCoverKeyUploaded(this.target, (String) p0);
            case 2:
                return LiveRoomEditFragment.setRoomCoverImage(this.target, (String) p0);
            case 3:
                return LiveRoomEditFragment.setRoomNameText(this.target, (String) p0);
            default:
                return LiveRoomEditFragment.loadRoomData(this.target, (String) p0);
        }
    }
}
