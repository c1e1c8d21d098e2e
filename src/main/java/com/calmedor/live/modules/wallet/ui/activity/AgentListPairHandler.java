/*
 * Fits three AgentListActivity callbacks to Function2. Branches 0 and 1 get a list view holder and
 * an Integer position, for the select-agent click and the item click. Any other branch gets the
 * BindingAdapter and RecyclerView so it can set up the list.
 */
package com.calmedor.live.modules.wallet.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class AgentListPairHandler implements Function2 {
    public final AgentListActivity activity;
    public final int branch;

    public AgentListPairHandler(AgentListActivity agentListActivity, int i2) {
        branch = i2;
        activity = agentListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (branch) {
            case 0:
                // The second argument is unboxed with intValue, so it must be a non-null Integer.
                return AgentListActivity.onSelectAgentClick(activity, (com.drake.brv.BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 1:
                return AgentListActivity.onAgentItemClick(activity, (com.drake.brv.BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            default:
                return AgentListActivity.setupAgentList(activity, (com.drake.brv.BindingAdapter) obj, (RecyclerView) obj2);
        }
    }
}
