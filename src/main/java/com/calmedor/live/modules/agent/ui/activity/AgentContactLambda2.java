/*
 * Adapts two-argument callbacks on an AgentContactActivity to Kotlin's Function2. Cases 0 and 1
 * receive a BindingViewHolder and an Integer, which go to previewPriceImage and openContact. Every
 * other index treats the pair as a BindingAdapter and its RecyclerView and calls setupContactList.
 */
package com.calmedor.live.modules.agent.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class AgentContactLambda2 implements Function2 {
    public final int caseIndex;
    public final AgentContactActivity activity;


    public AgentContactLambda2(AgentContactActivity value, int caseIndex) {
        this.caseIndex = caseIndex;
        activity = value;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.caseIndex) {
            case 0:
                // The inner (Object) cast is a no-op on a value already typed Object; only the
                // outer cast checks the type at runtime.
                return AgentContactActivity.previewPriceImage(this.activity, (BindingAdapter.BindingViewHolder) (Object) receiver, (Integer) argument);
            case 1:
                return AgentContactActivity.openContact(this.activity, (BindingAdapter.BindingViewHolder) (Object) receiver, (Integer) argument);
            default:
                return AgentContactActivity.setupContactList(this.activity, (BindingAdapter) (Object) receiver, (RecyclerView) (Object) argument);
        }
    }
}
