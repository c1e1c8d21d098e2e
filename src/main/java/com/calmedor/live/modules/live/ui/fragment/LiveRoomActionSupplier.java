/*
 * Zero-argument callback that routes to one of twelve LiveRoomFragment click or confirm handlers
 * and returns that handler's result. The handler is selected by the caseIndex fixed at
 * construction, so each instance binds one fragment to one action and a single class serves many
 * buttons.
 */
package com.calmedor.live.modules.live.ui.fragment;

import kotlin.jvm.functions.Function0;

public final class LiveRoomActionSupplier implements Function0 {
    public final int caseIndex;
    public final LiveRoomFragment target;

    public LiveRoomActionSupplier(LiveRoomFragment liveRoomFragment, int i) {
        this.caseIndex = i;
        this.target = liveRoomFragment;
    }

    @Override
    public final Object invoke() {
        // Indices 0 through 10 map one-to-one to the cases below. Index 11 and any out-of-range
        // value, including negatives, fall to onOpenMenuClick, so renumbering the cases changes
        // which button triggers which action.
        switch (this.caseIndex) {
            case 0:
                return LiveRoomFragment.onToggleMuteAllClick(this.target);
            case 1:
                return LiveRoomFragment.onOpenRoomCloseClick(this.target);
            case 2:
                return LiveRoomFragment.onOpenRedPacketRecordClick(this.target);
            case 3:
                return LiveRoomFragment.onOpenDailyStarClick(this.target);
            case 4:
                return LiveRoomFragment.onOpenLiveStatusClick(this.target);
            case 5:
                return LiveRoomFragment.onMoreRoomClick(this.target);
            case 6:
                return LiveRoomFragment.onOpenUserListClick(this.target);
            case 7:
                return LiveRoomFragment.onOpenRedEnvelopeRainClick(this.target);
            case 8:
                return LiveRoomFragment.onRoomCloseConfirm(this.target);
            case 9:
                return LiveRoomFragment.onSoundToggleClick(this.target);
            case 10:
                return LiveRoomFragment.onOpenConversationClick(this.target);
            default:
                return LiveRoomFragment.onOpenMenuClick(this.target);
        }
    }
}
