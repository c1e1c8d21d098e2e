/*
 * Routes a single argument to PkContributionDialog work, chosen by the selector fixed at
 * construction: 0 passes a view holder to bindRankItem, and any other value passes a BodyRequest
 * with the dialog to RoomIdAdder.addRoomId.
 */
package com.calmedor.live.modules.room.dialog;

import com.drake.brv.BindingAdapter;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

/**
 * PkContributionDialog 的回调，按 selector 分派。
 * 参数：
 * - BindingViewHolder (bindRankItem)
 * - RequestBuilder (addRoomId)
 */
public final class RoomDialogMapper implements Function1 {
    public final PkContributionDialog host;
    public final int selector;

    public RoomDialogMapper(PkContributionDialog host, int selector) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        // 参数类型：BindingViewHolder 或 RequestBuilder，按分支区分
        switch (selector) {
            case 0:
                return PkContributionDialog.bindRankItem(this.host, (BindingAdapter.BindingViewHolder) obj);
            default:
                // The default branch calls a helper outside the dialog class and expects a
                // BodyRequest; any other argument type throws ClassCastException.
                return RoomIdAdder.addRoomId(this.host, (BodyRequest) obj);
        }
    }
}
