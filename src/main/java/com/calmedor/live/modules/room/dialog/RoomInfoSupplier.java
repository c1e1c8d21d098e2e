/*
 * Exposes three RoomThemeBuyDialog actions as a no-argument Kotlin function chosen by the selector
 * fixed at construction: 0 runs triggerDismiss, 1 runs triggerPay, and any other value runs
 * triggerRecharge.
 */
package com.calmedor.live.modules.room.dialog;

import kotlin.jvm.functions.Function0;

/**
 * RoomThemeBuyDialog 的回调（取消/购买/去充值），按 selector 分派。
 */
public final class RoomInfoSupplier implements Function0 {
    public final RoomThemeBuyDialog target;
    public final int selector;

    public RoomInfoSupplier(RoomThemeBuyDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // 不同分支调用不同方法，使用 switch 根据 selector 处理
        switch (selector) {
            case 0:
                return RoomThemeBuyDialog.triggerDismiss(this.target);
            case 1:
                return RoomThemeBuyDialog.triggerPay(this.target);
            // Selector 2 and every other value outside 0 and 1, negatives included, run
            // triggerRecharge.
            default:
                return RoomThemeBuyDialog.triggerRecharge(this.target);
        }
    }
}
