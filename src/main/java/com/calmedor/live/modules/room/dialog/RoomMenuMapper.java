/*
 * Routes a single argument for RedEnvelopeRainDialog, chosen by the selector fixed at
 * construction: 0 passes a PageRefreshLayout to refreshRankAndLog, and any other value passes the
 * dialog and a BodyRequest to LuckRainAwardLoader.addLuckRainIdParam.
 */
package com.calmedor.live.modules.room.dialog;

import com.drake.brv.PageRefreshLayout;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

/**
 * RedEnvelopeRainDialog 的回调，按 selector 分派。
 * 参数：PageRefreshLayout（刷新回调）、RequestBuilder（参数配置）
 */
public final class RoomMenuMapper implements Function1 {
    public final RedEnvelopeRainDialog target;
    public final int selector;

    public RoomMenuMapper(RedEnvelopeRainDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                // PageRefreshLayout 刷新回调
                return RedEnvelopeRainDialog.refreshRankAndLog(this.target, (PageRefreshLayout) obj);
            // Every selector but 0 reaches this branch, which calls outside the dialog class.
            default:
                // RequestBuilder 参数配置
                return LuckRainAwardLoader.addLuckRainIdParam(this.target, (BodyRequest) obj);
        }
    }
}
