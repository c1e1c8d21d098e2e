/*
 * Exposes three AgentRechargeDialog actions through one no-argument Kotlin function, with an int
 * selector fixed at construction choosing the action.
 */
package com.calmedor.live.modules.agent.dialog;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class SupplierFunction0 implements Function0 {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ AgentRechargeDialog v$s;

    public /* synthetic */ SupplierFunction0(AgentRechargeDialog agentRechargeDialog, int i10) {
        this.switching_field = i10;
        this.v$s = agentRechargeDialog;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls callLoadInfo and 1 calls reloadBalance; any other value, including
        // negatives, calls closeDialog, so an unexpected selector closes the dialog.
        switch (this.switching_field) {
            case 0:
                return AgentRechargeDialog.callLoadInfo(this.v$s);
            case 1:
                return AgentRechargeDialog.reloadBalance(this.v$s);
            default:
                return AgentRechargeDialog.closeDialog(this.v$s);
        }
    }
}
