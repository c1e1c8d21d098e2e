/*
 * Wraps one of two static RoomRankLayout handlers as a Kotlin Function2, passing the stored layout
 * along with the two arguments cast to the types the chosen handler needs.
 */
package com.calmedor.live.modules.room.widget;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

// 按 mode 分派 RoomRankLayout 列表的初始化与点击回调。
public final class RoomRankAdapterCallback implements Function2 {
    public final int mode;
    public final RoomRankLayout layout;

    public RoomRankAdapterCallback(RoomRankLayout layout, int mode) {
        this.layout = layout;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Mode 0 expects (BindingAdapter, RecyclerView); any other mode expects
        // (BindingViewHolder, Integer), and a mismatched pair throws ClassCastException.
        switch (mode) {
            case 0: return RoomRankLayout.setupAdapter(layout, (com.drake.brv.BindingAdapter) arg0, (RecyclerView) arg1);
            default: return RoomRankLayout.onClickItem(layout, (com.drake.brv.BindingAdapter.BindingViewHolder) arg0, ((Integer) arg1));
        }
    }
}
