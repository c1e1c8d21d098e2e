package com.calmedor.live.modules.invite.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

/**
 * Lambda bridge class InviteFragmentBiFunction — wraps a specific lambda body so it
 * can be registered as a listener/supplier/function object from Java.
 */
public final class InviteFragmentBiFunction implements Function2 {
    public final InviteRankFragment owner;
    public final int selector;

    public InviteFragmentBiFunction(InviteRankFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Selector 0 sets up the list from an adapter and RecyclerView; any other value expects a
        // view holder and Integer, so passing the wrong pair fails the cast.
        switch (selector) {
            case 0: return InviteRankFragment.setupRankList(owner, (BindingAdapter) arg0, (RecyclerView) arg1);
            default: return InviteRankFragment.onRankItemClick(owner, (BindingAdapter.BindingViewHolder) arg0, (Integer) arg1);
        }
    }
}
