/*
 * Provides WalletWithdrawalFragment with a no-argument Kotlin callback: case 0 opens a user dialog
 * during setup, and any other case handles a click on the empty layout.
 */
package com.calmedor.live.modules.wallet.ui.fragment;

import kotlin.jvm.functions.Function0;

public final class WalletSupplier implements Function0 {
    public final int dispatchCase;
    /**
     * Fragment passed to whichever static handler the case selects.
     */
    public final WalletWithdrawalFragment owner;
    public WalletSupplier(WalletWithdrawalFragment walletWithdrawalFragment, int i) {
        this.dispatchCase = i;
        this.owner = walletWithdrawalFragment;
    }

    @Override
    public final Object invoke() {
        if (this.dispatchCase != 0) {
            return WalletWithdrawalFragment.onEmptyLayoutClick(this.owner);
        }
        return WalletWithdrawalFragment.openUserDialogFromSetup(this.owner);
    }
}
