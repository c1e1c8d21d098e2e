/*
 * Carries a dialog and an amount into a Kotlin one-argument function that fills a request; when
 * invoked with a BodyRequest, it passes the dialog, the stored amount and that request to one of
 * three static methods chosen by caseIndex, and returns that method's result.
 */
package com.calmedor.live.modules.agent.dialog;

import com.calmedor.live.dialog.BaseBindingDialog;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

// Request-building callback that carries an amount; the body is chosen by caseIndex.
public final class DoubleArgFunction1 implements Function1 {
    public final double amount;
    public final int caseIndex;
    public final BaseBindingDialog target;

    /**
     * The parameter order is dialog, amount, case number, which differs from the field order; only
     * the field assignments matter to invoke.
     */
    public DoubleArgFunction1(BaseBindingDialog baseBindingDialog, double d, int i) {
        this.caseIndex = i;
        this.target = baseBindingDialog;
        this.amount = d;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            // Cases 0 and 1 need an AgentRechargeDialog as target; for example, caseIndex 1 with
            // amount 50.0 calls fillTransferParams(dialog, 50.0, request).
            case 0: {
                double d = this.amount;
                BodyRequest requestBuilder = (BodyRequest) arg;
                return AddAmountCoroutine.addAmountParams((AgentRechargeDialog) this.target, d, requestBuilder);
            }
            case 1: {
                double d = this.amount;
                BodyRequest requestBuilder = (BodyRequest) arg;
                return TransferRequestLambda.fillTransferParams((AgentRechargeDialog) this.target, d, requestBuilder);
            }
            // Every index except 0 and 1 needs an AgentAmountDialog target, so building with
            // caseIndex 0 or 1 and an AgentAmountDialog, or 2 and an AgentRechargeDialog, throws
            // ClassCastException on invoke.
            default: {
                double d = this.amount;
                BodyRequest requestBuilder = (BodyRequest) arg;
                return SetSubAgentAmountCoroutine.setRequestParams((AgentAmountDialog) this.target, d, requestBuilder);
            }
        }
    }
}
