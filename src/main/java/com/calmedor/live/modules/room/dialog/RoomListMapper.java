/*
 * Routes a single argument to one of five RoomThemeDialog hooks by the selector fixed at
 * construction. Selector 0 takes a String for onUploadKeyReceived, 1 a view holder for
 * onBindThemeItem, and 2 a PageRefreshLayout for onRefreshLayout. Selector 3 and the default both
 * take a BodyRequest for two different helpers.
 */
package com.calmedor.live.modules.room.dialog;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

/**
 * RoomThemeDialog 的回调，按 selector 分派。
 * 参数：
 * - String (onUploadKeyReceived)
 * - BindingViewHolder (onBindThemeItem)
 * - PageRefreshLayout (onRefreshLayout)
 * - RequestBuilder (applyThemeParams / applyRoomParams)
 */
public final class RoomListMapper implements Function1 {
    public final RoomThemeDialog target;
    public final int selector;

    public RoomListMapper(RoomThemeDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // 不同分支接收不同类型参数，使用 switch 统一处理
        switch (selector) {
            case 0:
                return RoomThemeDialog.onUploadKeyReceived(this.target, (String) obj);
            case 1:
                return RoomThemeDialog.onBindThemeItem(this.target, (BindingAdapter.BindingViewHolder) obj);
            case 2:
                return RoomThemeDialog.onRefreshLayout(this.target, (PageRefreshLayout) obj);
            case 3:
                // Selector 3 and the default both take a BodyRequest but go to different helpers,
                // RoomThemeLoadCoroutine and RoomThemeLoader, so a wrong selector here passes the
                // cast unnoticed.
                return RoomThemeLoadCoroutine.applyThemeParams(this.target, (BodyRequest) obj);
            default:
                return RoomThemeLoader.applyRoomParams(this.target, (BodyRequest) obj);
        }
    }
}
