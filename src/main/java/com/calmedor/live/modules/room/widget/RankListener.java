/*
 * Listener with three no-argument, void callbacks, each opening a rank view.
 */
package com.calmedor.live.modules.room.widget;

public interface RankListener {
    void openRank();
    void openRankGame();
    void openRankLuckyGift();
}
