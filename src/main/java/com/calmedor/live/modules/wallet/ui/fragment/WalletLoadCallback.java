/*
 * Gives WalletRecordFragment one Kotlin one-argument callback class for two jobs: case 0 binds a
 * tab item from its view holder, and any other case handles a pull-to-refresh from the
 * PageRefreshLayout.
 */
package com.calmedor.live.modules.wallet.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class WalletLoadCallback implements Function1 {
    public final int dispatchCase;
    public final WalletRecordFragment owner;
    public WalletLoadCallback(WalletRecordFragment walletRecordFragment, int i) {
        this.dispatchCase = i;
        this.owner = walletRecordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Because the argument type differs per case, the case must match what the caller passes,
        // otherwise the cast fails.
        if (this.dispatchCase != 0) {
            return WalletRecordFragment.onPullRefresh(this.owner, (PageRefreshLayout) obj);
        }
        return WalletRecordFragment.bindTabItem(this.owner, (BindingAdapter.BindingViewHolder) obj);
    }
}
