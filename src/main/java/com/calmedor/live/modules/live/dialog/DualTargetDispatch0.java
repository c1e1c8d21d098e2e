/*
 * Holds two ConfirmDialog2 instances and, when invoked with no arguments, passes both to a static
 * helper chosen by id. The chat layout listener handles id 0, the noble purchase listener handles
 * id 1, and the wares purchase listener handles any other id.
 */
package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.common.dialog.ConfirmDialog2;
import com.calmedor.live.modules.noble.dialog.NobleBuyConfirmListener;
import com.calmedor.live.modules.wares.dialog.BuyConfirmListener;

import kotlin.jvm.functions.Function0;

public final class DualTargetDispatch0 implements Function0 {
    public final int $id;
    public final ConfirmDialog2 first;
    public final ConfirmDialog2 second;

    /**
     * Argument order matters: the first constructor argument is stored as first and is passed
     * first to each helper.
     */
    public DualTargetDispatch0(ConfirmDialog2 confirmDialog2, ConfirmDialog2 confirmDialog22, int i) {
        this.$id = i;
        this.first = confirmDialog2;
        this.second = confirmDialog22;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return ChatLayoutConfirmListener.dismissBothDialogs(this.first, this.second);
            case 1:
                return NobleBuyConfirmListener.dismissBoth(this.first, this.second);
            default:
                return BuyConfirmListener.dismissBoth(this.first, this.second);
        }
    }
}
