/*
 * Wraps a no-argument dismissal action over a PIN input dialog and a bottom-sheet dialog, so
 * either withdrawal fragment can pass it as a Kotlin callback; the stored case picks whether
 * WithdrawalFragment or WalletWithdrawalFragment performs the dismissal.
 */
package com.calmedor.live.modules.wallet.ui.fragment;

import com.calmedor.live.dialog.BaseBottomSheetDialog;
import com.calmedor.live.modules.wallet.dialog.PinInputDialog;

import kotlin.jvm.functions.Function0;

public final class WalletDialogAction implements Function0 {
    public final int dispatchCase;
    public final PinInputDialog walletDialog;
    public final BaseBottomSheetDialog dialog;
    public WalletDialogAction(PinInputDialog pinInputDialog, BaseBottomSheetDialog baseBottomSheetDialog, int i) {
        this.dispatchCase = i;
        this.walletDialog = pinInputDialog;
        this.dialog = baseBottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        // Nonzero cases go to WithdrawalFragment and 0 goes to WalletWithdrawalFragment; both
        // receive the same two dialogs.
        if (this.dispatchCase != 0) {
            return WithdrawalFragment.dismissPasswordAndDialog(this.walletDialog, this.dialog);
        }
        return WalletWithdrawalFragment.closeConfirmDialogs(this.walletDialog, this.dialog);
    }
}
