/*
 * Routes a single argument to PopularSearchDialog, chosen by the selector fixed at construction: 0
 * passes a PageRefreshLayout to refreshData, and any other value passes a view holder to bindItem.
 */
package com.calmedor.live.modules.room.dialog;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

/**
 * PopularSearchDialog 的回调，按 selector 分派。
 * 参数：PageRefreshLayout（刷新回调）、BindingViewHolder（列表项绑定）
 */
public final class RoomSeatMapper implements Function1 {
    public final PopularSearchDialog target;
    public final int selector;

    public RoomSeatMapper(PopularSearchDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                // PageRefreshLayout 刷新回调
                return PopularSearchDialog.refreshData(this.target, (PageRefreshLayout) obj);
            // Every selector but 0 ends here, so the argument must be a view holder or the cast
            // throws ClassCastException.
            default:
                // 列表项绑定
                return PopularSearchDialog.bindItem(this.target, (BindingAdapter.BindingViewHolder) obj);
        }
    }
}
