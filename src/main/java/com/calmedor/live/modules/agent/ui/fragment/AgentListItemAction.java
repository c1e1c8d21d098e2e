/*
 * Wraps two AgentUserFragment callbacks as one Kotlin Function2, choosing between the item-click
 * handler and list setup by the int given at construction.
 */
package com.calmedor.live.modules.agent.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class AgentListItemAction implements Function2 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final AgentUserFragment owner;

    public AgentListItemAction(AgentUserFragment agentUserFragment, int i) {
        this.caseIndex = i;
        this.owner = agentUserFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects onItemClick; every other value, for example 1, runs setupList with the
        // arguments cast to a BindingAdapter and a RecyclerView.
        switch (this.caseIndex) {
            case 0:
                return AgentUserFragment.onItemClick(this.owner, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            default:
                return AgentUserFragment.setupList(this.owner, (BindingAdapter) obj, (RecyclerView) obj2);
        }
    }
}
