/*
 * Routes two-argument callbacks to AgentUserListFragment: the stored int chooses the item-click
 * handler or the list setup method, and the fragment is always passed first.
 */
package com.calmedor.live.modules.agent.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class AgentListStatusAction implements Function2 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final AgentUserListFragment owner;

    public AgentListStatusAction(AgentUserListFragment agentUserListFragment, int i) {
        this.caseIndex = i;
        this.owner = agentUserListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // The position arrives boxed, so a null or non-Integer value fails here with
                // NullPointerException or ClassCastException before the fragment method runs.
                return AgentUserListFragment.onItemClick(this.owner, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            default:
                return AgentUserListFragment.setupList(this.owner, (BindingAdapter) obj, (RecyclerView) obj2);
        }
    }
}
