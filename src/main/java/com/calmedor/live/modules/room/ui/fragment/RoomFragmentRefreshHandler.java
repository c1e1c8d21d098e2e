/*
 * Wraps one of two static RoomMusicFragment handlers as a Kotlin Function1, passing the stored
 * fragment along with the cast argument.
 */
package com.calmedor.live.modules.room.ui.fragment;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

// 按 mode 分派 RoomMusicFragment 的刷新与列表项绑定回调。
public final class RoomFragmentRefreshHandler implements Function1 {
    public final int mode;
    public final RoomMusicFragment fragment;

    public RoomFragmentRefreshHandler(RoomMusicFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        // Mode 0 expects a PageRefreshLayout; any other value expects a BindingViewHolder.
        switch (mode) {
            case 0: return RoomMusicFragment.refreshMusicList(fragment, (PageRefreshLayout) arg);
            default: return RoomMusicFragment.bindMusicItemView(fragment, (com.drake.brv.BindingAdapter.BindingViewHolder) arg);
        }
    }
}
