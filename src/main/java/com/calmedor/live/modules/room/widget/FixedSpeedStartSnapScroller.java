/*
 * RecyclerView smooth scroller that fixes each scroll-time calculation at 300 ms and aligns
 * vertical targets to the start.
 */
package com.calmedor.live.modules.room.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

// 固定 300ms 的滚动时长，并把目标项对齐到列表顶部（-1 即 SNAP_TO_START）。
public final class FixedSpeedStartSnapScroller extends LinearSmoothScroller {
    public FixedSpeedStartSnapScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        return 300;
    }

    @Override
    public int getVerticalSnapPreference() {
        return -1;
    }
}
