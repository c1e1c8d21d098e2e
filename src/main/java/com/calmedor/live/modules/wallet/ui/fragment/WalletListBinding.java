/*
 * Routes six BillRecordFragment callbacks through one Kotlin two-argument function, selected by a
 * case number set at construction. Case 0 handles countdown ticks from an Interval with its Long
 * value, case 3 configures item types on the adapter and RecyclerView, and the other cases open
 * details or handle clicks for a view holder and position.
 */
package com.calmedor.live.modules.wallet.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.net.time.Interval;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class WalletListBinding implements Function2 {
    public final int dispatchCase;
    public final BillRecordFragment owner;
    public WalletListBinding(BillRecordFragment billRecordFragment, int i) {
        this.dispatchCase = i;
        this.owner = billRecordFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The case numbering here differs from WalletBindingFunction's for similar handlers; for
        // example, 1 is the withdrawal click here but list setup there, so numbers cannot be
        // copied between the two.
        switch(this.dispatchCase) {
            case 0:
                return BillRecordFragment.tickCountdown(this.owner, (Interval) obj, (Long) obj2);
            case 1:
                return BillRecordFragment.onWithdrawalItemClick(this.owner, (BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
            case 2:
                return BillRecordFragment.openAgentUserDetails(this.owner, (BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
            case 3:
                return BillRecordFragment.setupItemTypes(this.owner, (BindingAdapter) obj, (RecyclerView) obj2);
            case 4:
                return BillRecordFragment.openFromUserDetails(this.owner, (BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
            // Cases other than 0 to 4 open the to-user details.
            default:
                return BillRecordFragment.openToUserDetails(this.owner, (BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
        }
    }
}
