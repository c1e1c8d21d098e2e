/*
 * Routes a single argument to MusicDeleteDialog, chosen by the selector fixed at construction: 0
 * hands a view holder to bindMusicItem, and any other value hands a PageRefreshLayout to
 * onRefreshPage.
 */
package com.calmedor.live.modules.room.dialog;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

/**
 * MusicDeleteDialog 的回调，按 selector 分派。
 * 参数：BindingViewHolder（列表项绑定）、PageRefreshLayout（刷新回调）
 */
public final class RoomHostMapper implements Function1 {
    public final MusicDeleteDialog target;
    public final int selector;

    public RoomHostMapper(MusicDeleteDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                // 列表项绑定
                return MusicDeleteDialog.bindMusicItem(this.target, (BindingAdapter.BindingViewHolder) obj);
            // Every selector but 0 ends here, so the argument must be a PageRefreshLayout or the
            // cast throws ClassCastException.
            default:
                // PageRefreshLayout 刷新回调
                return MusicDeleteDialog.onRefreshPage(this.target, (PageRefreshLayout) obj);
        }
    }
}
