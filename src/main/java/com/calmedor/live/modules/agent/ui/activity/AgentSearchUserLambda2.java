/*
 * Adapts two-argument callbacks on an AgentSearchUserActivity to Function2. Case 0 reads the pair
 * as a BindingViewHolder and an Integer and calls openDetailsClick. Every other index reads them
 * as a BindingAdapter and a RecyclerView for setupRecycler. The chosen method's return value is
 * passed back unchanged.
 */
package com.calmedor.live.modules.agent.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class AgentSearchUserLambda2 implements Function2 {
    public final int caseIndex;
    public final AgentSearchUserActivity activity;


    public AgentSearchUserLambda2(AgentSearchUserActivity value, int caseIndex) {
        this.caseIndex = caseIndex;
        activity = value;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.caseIndex) {
            case 0:
                return AgentSearchUserActivity.openDetailsClick(this.activity, (BindingAdapter.BindingViewHolder) (Object) receiver, (Integer) argument);
            default:
                return AgentSearchUserActivity.setupRecycler(this.activity, (BindingAdapter) (Object) receiver, (RecyclerView) (Object) argument);
        }
    }
}
