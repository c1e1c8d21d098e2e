/*
 * Serves BillRecordFragment as a one-argument Kotlin callback for two jobs: case 0 handles a
 * refresh from the PageRefreshLayout, and any other case binds a tab item's view holder.
 */
package com.calmedor.live.modules.wallet.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class WalletRefreshHandler implements Function1 {
    public final int dispatchCase;
    public final BillRecordFragment owner;
    public WalletRefreshHandler(BillRecordFragment billRecordFragment, int i) {
        this.dispatchCase = i;
        this.owner = billRecordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The case mapping is the reverse of WalletLoadCallback, where 0 binds the tab item and
        // nonzero refreshes.
        if (this.dispatchCase != 0) {
            return BillRecordFragment.bindTabItem(this.owner, (BindingAdapter.BindingViewHolder) obj);
        }
        return BillRecordFragment.onRefreshData(this.owner, (PageRefreshLayout) obj);
    }
}
