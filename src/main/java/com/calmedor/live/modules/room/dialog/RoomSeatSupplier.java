/*
 * Exposes the two ConfirmChoiceDialog choices as a no-argument Kotlin function: selector 0 runs
 * notifyFirstChoice and any other value runs notifySecondChoice, with the called method's result
 * returned unchanged.
 */
package com.calmedor.live.modules.room.dialog;

import kotlin.jvm.functions.Function0;

/**
 * ConfirmChoiceDialog 的按钮回调，按 selector 分派。
 */
public final class RoomSeatSupplier implements Function0 {
    public final ConfirmChoiceDialog target;
    public final int selector;

    public RoomSeatSupplier(ConfirmChoiceDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // 不同分支调用不同方法，使用 switch 根据 selector 处理
        switch (selector) {
            case 0:
                return ConfirmChoiceDialog.notifyFirstChoice(this.target);
            default:
                return ConfirmChoiceDialog.notifySecondChoice(this.target);
        }
    }
}
