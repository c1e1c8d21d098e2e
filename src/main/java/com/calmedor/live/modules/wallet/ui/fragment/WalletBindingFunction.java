/*
 * Routes six WalletRecordFragment callbacks through one Kotlin two-argument function, picked by a
 * case number fixed at construction. Case 0 forwards countdown ticks from an Interval, case 1 sets
 * up the record list's adapter and RecyclerView, and the rest forward item clicks with a view
 * holder and position.
 */
package com.calmedor.live.modules.wallet.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.net.time.Interval;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class WalletBindingFunction implements Function2 {
    public final int dispatchCase;
    public final WalletRecordFragment owner;
    public WalletBindingFunction(WalletRecordFragment walletRecordFragment, int i) {
        this.dispatchCase = i;
        this.owner = walletRecordFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are cast to the types the chosen handler expects, so pairing a case with the
        // wrong argument types throws ClassCastException at the cast.
        switch(this.dispatchCase) {
            case 0:
                return WalletRecordFragment.onCountdownTick(this.owner, (Interval) obj, (Long) obj2);
            case 1:
                return WalletRecordFragment.setupRecordItems(this.owner, (BindingAdapter) obj, (RecyclerView) obj2);
            case 2:
                return WalletRecordFragment.onTransferFromUserClick(this.owner, (BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
            case 3:
                return WalletRecordFragment.onTransferToUserClick(this.owner, (BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
            case 4:
                return WalletRecordFragment.onWithdrawalItemClick(this.owner, (BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
            // Every case other than 0 to 4, including negative values, falls through to the
            // agent-user click handler.
            default:
                return WalletRecordFragment.onAgentUserClick(this.owner, (BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
        }
    }
}
