/*
 * Wraps an OrderDetailsDialog and a fixed int selector as a one-argument Kotlin function.
 * Depending on the selector, it either feeds a String to the dialog or passes a BodyRequest,
 * together with the dialog, to a helper that fills in that request.
 */
package com.calmedor.live.modules.agent.dialog;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class MappedFunction1 implements Function1 {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ OrderDetailsDialog v$s;

    public /* synthetic */ MappedFunction1(OrderDetailsDialog orderDetailsDialog, int i10) {
        this.switching_field = i10;
        this.v$s = orderDetailsDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Selector 0 is the only case that expects a String; every other selector expects
                // a BodyRequest.
                return OrderDetailsDialog.setProofImage(this.v$s, (String) obj);
            case 1:
                return WithdrawalDetailLoader2.bindWithdrawalWithProof(this.v$s, (BodyRequest) obj);
            case 2:
                return WithdrawalDetailLoader2.bindWithdrawalId(this.v$s, (BodyRequest) obj);
            default:
                // Selector 3 or any other unlisted value goes to WithdrawalDetailLoader, not
                // WithdrawalDetailLoader2, so selectors 1 and 2 take a different helper class.
                return WithdrawalDetailLoader.addWithdrawalParams(this.v$s, (BodyRequest) obj);
        }
    }
}
