/*
 * Adapts RankListener callbacks to a LiveRoomFragment by forwarding each callback to the matching
 * dialog opener for the main rank, the game rank or the lucky-gift rank.
 */
package com.calmedor.live.modules.live.ui.fragment;

import com.calmedor.live.modules.room.widget.RankListener;

public final class RankActionListener implements RankListener {
    final LiveRoomFragment fragment;

    public RankActionListener(LiveRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openRank() {
        fragment.openRankDialog();
    }

    @Override
    public void openRankGame() {
        fragment.openRankGameDialog();
    }

    @Override
    public void openRankLuckyGift() {
        fragment.openRankLuckyGiftDialog();
    }
}
