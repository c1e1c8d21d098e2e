/*
 * Two-argument RecyclerView callbacks for CpRelationFragment, dispatched by a case index fixed at
 * construction. Index 0 receives (BindingAdapter, RecyclerView) and runs list setup. Every other
 * index receives (BindingViewHolder, Integer position) and forwards it to one row handler: item,
 * avatar, agree, refuse or delete click. Each target is a static method taking the fragment first,
 * so this object only casts and forwards.
 */
package com.calmedor.live.modules.cp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class CpFragmentAdapterFunction implements Function2 {
    // Selects which callback body invoke runs.
    public final int caseIndex;
    public final CpRelationFragment owner;

    public CpFragmentAdapterFunction(CpRelationFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }


    @Override
    public final Object invoke(Object o, Object o1) {
        // Argument types differ by branch. Pairing index 0 with a click listener, or a click index
        // with setup, throws ClassCastException on the first call.
        switch (this.caseIndex) {
            case 0: {
                BindingAdapter setup$default = (BindingAdapter) o;
                RecyclerView recyclerView1 = (RecyclerView) o1;
                return CpRelationFragment.onSetup(this.owner, setup$default, recyclerView1);
            }
            case 1: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
                int position = (Integer) o1;
                return CpRelationFragment.onItemClick(this.owner, holder, position);
            }
            case 2: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
                int position = (Integer) o1;
                return CpRelationFragment.onAvatarClick(this.owner, holder, position);
            }
            case 3: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
                int position = (Integer) o1;
                return CpRelationFragment.onAgreeClick(this.owner, holder, position);
            }
            case 4: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
                int position = (Integer) o1;
                return CpRelationFragment.onRefuseClick(this.owner, holder, position);
            }
            // Indexes 5 and up, and negatives, all reach the delete handler.
            default: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
                int position = (Integer) o1;
                return CpRelationFragment.onDeleteClick(this.owner, holder, position);
            }
        }
    }
}
