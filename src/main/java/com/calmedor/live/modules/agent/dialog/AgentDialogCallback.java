/*
 * Turns an AbandonPaymentDialog into a one-argument Kotlin callback used for three jobs chosen by
 * the fixed kind: binding a list row, or filling a network request body through one of two
 * WithdrawalRejectCoroutine helpers.
 */
package com.calmedor.live.modules.agent.dialog;

import kotlin.jvm.functions.Function1;

import com.drake.net.request.BodyRequest;

public final class AgentDialogCallback implements Function1 {
    // Selects which callback body runs.
    public final int kind;
    public final AbandonPaymentDialog dialog;

    public AgentDialogCallback(AbandonPaymentDialog abandonPaymentDialog, int kind) {
        this.kind = kind;
        this.dialog = abandonPaymentDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        AbandonPaymentDialog abandonPaymentDialog = this.dialog;
        // Kind 0 expects a BindingViewHolder, while every other kind expects a BodyRequest; a
        // wrong argument type throws ClassCastException.
        switch (kind) {
            case 0:
                return AbandonPaymentDialog.bindItem(abandonPaymentDialog, (com.drake.brv.BindingAdapter.BindingViewHolder) obj);
            case 1:
                return WithdrawalRejectCoroutine.putRejectParams(abandonPaymentDialog, (BodyRequest) obj);
            default:
                return WithdrawalRejectCoroutine.putOrderIdParam(abandonPaymentDialog, (BodyRequest) obj);
        }
    }
}
