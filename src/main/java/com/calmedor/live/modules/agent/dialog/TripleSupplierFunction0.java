/*
 * Exposes three AgentAmountDialog actions as a single no-argument Kotlin function, with an int
 * selector fixed at construction deciding which one runs.
 */
package com.calmedor.live.modules.agent.dialog;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class TripleSupplierFunction0 implements Function0 {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ AgentAmountDialog v$s;

    public /* synthetic */ TripleSupplierFunction0(AgentAmountDialog agentAmountDialog, int i10) {
        this.switching_field = i10;
        this.v$s = agentAmountDialog;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls refreshData and 1 calls reloadData; any other value calls
        // dismissDialog, so a wrong selector closes the dialog rather than failing.
        switch (this.switching_field) {
            case 0:
                return AgentAmountDialog.refreshData(this.v$s);
            case 1:
                return AgentAmountDialog.reloadData(this.v$s);
            default:
                return AgentAmountDialog.dismissDialog(this.v$s);
        }
    }
}
