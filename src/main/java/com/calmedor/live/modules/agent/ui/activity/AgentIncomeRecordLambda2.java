/*
 * Dispatches two-argument callbacks for an AgentIncomeRecordActivity through Kotlin's Function2.
 * With case 0 the arguments are a BindingAdapter and a RecyclerView, which go to setupList. Any
 * other index treats them as a BindingViewHolder and an Integer for onItemClick, so the caller
 * must pick the index that matches the argument types.
 */
package com.calmedor.live.modules.agent.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class AgentIncomeRecordLambda2 implements Function2 {
    public final int caseIndex;
    public final AgentIncomeRecordActivity activity;


    public AgentIncomeRecordLambda2(AgentIncomeRecordActivity value, int caseIndex) {
        this.caseIndex = caseIndex;
        activity = value;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.caseIndex) {
            case 0:
                return AgentIncomeRecordActivity.setupList(this.activity, (BindingAdapter) (Object) receiver, (RecyclerView) (Object) argument);
            default:
                return AgentIncomeRecordActivity.onItemClick(this.activity, (BindingAdapter.BindingViewHolder) (Object) receiver, (Integer) argument);
        }
    }
}
