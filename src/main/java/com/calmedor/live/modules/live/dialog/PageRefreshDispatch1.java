/*
 * Serves RoomThemeDialog both as a list item binder and as a page-refresh loader. Id 0 binds a
 * theme item from a BindingViewHolder. Any other id takes the PageRefreshLayout and passes it to
 * callLoadData.
 */
package com.calmedor.live.modules.live.dialog;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class PageRefreshDispatch1 implements Function1 {
    public final int $id;
    public final RoomThemeDialog target;

    public PageRefreshDispatch1(RoomThemeDialog roomThemeDialog, int i) {
        this.$id = i;
        this.target = roomThemeDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                return RoomThemeDialog.bindThemeItem(this.target, (BindingAdapter.BindingViewHolder) obj);
            default:
                return RoomThemeDialog.callLoadData(this.target, (PageRefreshLayout) obj);
        }
    }
}
