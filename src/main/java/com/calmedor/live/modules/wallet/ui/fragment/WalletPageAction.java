/*
 * Forwards a BodyRequest to one of four WalletLogLoader parameter methods for BillRecordFragment,
 * chosen by a case number, along with the fragment and a stored position. It mirrors
 * WalletItemAction, whose same case numbers select the matching WalletLogLoader2 builders.
 */
package com.calmedor.live.modules.wallet.ui.fragment;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class WalletPageAction implements Function1 {
    public final int dispatchCase;
    public final BillRecordFragment owner;
    public final int position;
    /**
     * As in WalletItemAction, position comes before the case in the argument list.
     */
    public WalletPageAction(BillRecordFragment billRecordFragment, int i, int i2) {
        this.dispatchCase = i2;
        this.owner = billRecordFragment;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.dispatchCase) {
            case 0:
                return WalletLogLoader.applyChannelTwoParams(this.owner, this.position, (BodyRequest) obj);
            case 1:
                return WalletLogLoader.applyChannelOneParams(this.owner, this.position, (BodyRequest) obj);
            case 2:
                return WalletLogLoader.applyDateAndPageParams(this.owner, this.position, (BodyRequest) obj);
            // Any case other than 0 to 2 applies the type parameters.
            default:
                return WalletLogLoader.applyTypeParams(this.owner, this.position, (BodyRequest) obj);
        }
    }
}
