/*
 * Serves WalletRechargeDialog as a Function1 whose argument type depends on the selector. Selector
 * 0 expects a PageRefreshLayout and refreshes the page. Any other value expects a view holder and
 * binds a row.
 */
package com.calmedor.live.modules.gift.dialog;

import com.drake.brv.PageRefreshLayout;
import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;

public final class GiftDialogPageCallback implements Function1 {
    public final int id;
    public final WalletRechargeDialog dialog;

    public GiftDialogPageCallback(WalletRechargeDialog walletRechargeDialog, int i) {
        this.id = i;
        this.dialog = walletRechargeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Passing the wrong argument type for this instance's selector throws ClassCastException.
        if (this.id != 0) {
            return WalletRechargeDialog.bindItemView(this.dialog, (BindingAdapter.BindingViewHolder) obj);
        }
        return WalletRechargeDialog.onRefreshPage(this.dialog, (PageRefreshLayout) obj);
    }
}
