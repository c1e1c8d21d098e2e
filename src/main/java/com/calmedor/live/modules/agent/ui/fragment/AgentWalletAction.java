/*
 * Wraps three no-argument actions on a TwoButtonDialog as a Kotlin Function0: one lives in
 * ExchangeFragment and two on the dialog itself, selected by the stored int.
 */
package com.calmedor.live.modules.agent.ui.fragment;

import com.calmedor.live.modules.wallet.dialog.TwoButtonDialog;

import kotlin.jvm.functions.Function0;

public final class AgentWalletAction implements Function0 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final TwoButtonDialog owner;

    public AgentWalletAction(TwoButtonDialog twoButtonDialog, int i) {
        this.caseIndex = i;
        this.owner = twoButtonDialog;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are explicit; 2 or any other value runs onInit.
        switch (this.caseIndex) {
            case 0:
                return ExchangeFragment.onExchangeDialogAction(this.owner);
            case 1:
                return TwoButtonDialog.onInitView(this.owner);
            default:
                return TwoButtonDialog.onInit(this.owner);
        }
    }
}
