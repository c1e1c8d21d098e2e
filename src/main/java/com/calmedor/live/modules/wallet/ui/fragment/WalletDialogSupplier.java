/*
 * Supplies a no-argument callback that hands a stored bottom-sheet dialog to a static dismissal
 * method, using WalletWithdrawalFragment's for case 0 and WithdrawalFragment's for every other
 * case.
 */
package com.calmedor.live.modules.wallet.ui.fragment;

import com.calmedor.live.dialog.BaseBottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class WalletDialogSupplier implements Function0 {
    public final int dispatchCase;
    /**
     * Held so the callback can act on this dialog later, at the moment it is invoked.
     */
    public final BaseBottomSheetDialog dialog;
    public WalletDialogSupplier(BaseBottomSheetDialog baseBottomSheetDialog, int i) {
        this.dispatchCase = i;
        this.dialog = baseBottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        if (this.dispatchCase != 0) {
            return WithdrawalFragment.dismissDialog(this.dialog);
        }
        return WalletWithdrawalFragment.dismissDialog(this.dialog);
    }
}
