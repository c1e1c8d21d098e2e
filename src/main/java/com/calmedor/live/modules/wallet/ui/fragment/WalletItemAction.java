/*
 * Builds request parameters for WalletRecordFragment by forwarding a BodyRequest to one of four
 * WalletLogLoader2 parameter builders, chosen by a case number. The stored position travels with
 * the fragment, so the builder receives the index this callback was created for.
 */
package com.calmedor.live.modules.wallet.ui.fragment;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class WalletItemAction implements Function1 {
    public final int dispatchCase;
    public final WalletRecordFragment owner;
    public final int position;
    /**
     * Arguments arrive as position first, then case, while the fields are assigned in the opposite
     * order; swapping them at a call site would silently pick another builder.
     */
    public WalletItemAction(WalletRecordFragment walletRecordFragment, int i, int i2) {
        this.dispatchCase = i2;
        this.owner = walletRecordFragment;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.dispatchCase) {
            case 0:
                return WalletLogLoader2.buildChannelTwoParams(this.owner, this.position, (BodyRequest) obj);
            case 1:
                return WalletLogLoader2.buildChannelOneParams(this.owner, this.position, (BodyRequest) obj);
            case 2:
                return WalletLogLoader2.buildDatePageParams(this.owner, this.position, (BodyRequest) obj);
            // Any case outside 0 to 2 uses the type-based parameter builder.
            default:
                return WalletLogLoader2.buildTypeOneFourParams(this.owner, this.position, (BodyRequest) obj);
        }
    }
}
