/*
 * Wraps one of two static RoomMusicFragment handlers as a Kotlin Function2, passing the stored
 * fragment along with the two arguments cast to the types the chosen handler needs.
 */
package com.calmedor.live.modules.room.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

// 按 mode 分派 RoomMusicFragment 列表的初始化与点击回调。
public final class RoomFragmentAdapterCallback implements Function2 {
    public final int mode;
    public final RoomMusicFragment fragment;

    public RoomFragmentAdapterCallback(RoomMusicFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Mode 0 expects (BindingAdapter, RecyclerView); any other mode expects
        // (BindingViewHolder, Integer), so the caller must pair the mode with the matching
        // argument shapes.
        switch (mode) {
            case 0: return RoomMusicFragment.setupMusicList(fragment, (com.drake.brv.BindingAdapter) arg0, (RecyclerView) arg1);
            default: return RoomMusicFragment.onMusicItemClick(fragment, (com.drake.brv.BindingAdapter.BindingViewHolder) arg0, ((Integer) arg1));
        }
    }
}
