/*
 * Wraps four AgentWithdrawLogFragment callbacks as one Kotlin Function2. The int fixed at
 * construction picks which static method invoke() calls. The stored fragment is passed first,
 * followed by the cast arguments.
 */
package com.calmedor.live.modules.agent.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.net.time.Interval;

import kotlin.jvm.functions.Function2;

public final class AgentListBinderAction implements Function2 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final AgentWithdrawLogFragment owner;

    public AgentListBinderAction(AgentWithdrawLogFragment agentWithdrawLogFragment, int i) {
        this.caseIndex = i;
        this.owner = agentWithdrawLogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0, 1 and 2 have their own branch; any other value, such as 3 or -1, reaches
        // onListItemClick.
        switch (this.caseIndex) {
            case 0:
                return AgentWithdrawLogFragment.setupList(this.owner, (BindingAdapter) obj, (RecyclerView) obj2);
            case 1:
                // A null Long here throws NullPointerException on unboxing.
                return AgentWithdrawLogFragment.onIntervalTick(this.owner, (Interval) obj, ((Long) obj2).longValue());
            case 2:
                return AgentWithdrawLogFragment.onResumeItemClick(this.owner, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            default:
                return AgentWithdrawLogFragment.onListItemClick(this.owner, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
    }
}
