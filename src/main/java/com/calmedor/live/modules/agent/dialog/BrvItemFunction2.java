/*
 * Adapts an AgentStaffManageDialog into a two-argument Kotlin function whose fixed int selector
 * picks one of two static handlers, casting the untyped arguments to the types that handler
 * expects.
 */
package com.calmedor.live.modules.agent.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class BrvItemFunction2 implements Function2 {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ AgentStaffManageDialog v$s;

    public /* synthetic */ BrvItemFunction2(AgentStaffManageDialog agentStaffManageDialog, int i10) {
        this.switching_field = i10;
        this.v$s = agentStaffManageDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 expects a view holder and a boxed position; every other value expects an
        // adapter and a RecyclerView, so the selector must match the argument pair passed in.
        switch (this.switching_field) {
            case 0:
                // Unboxing obj2 throws NullPointerException if it is null and ClassCastException
                // if it is not an Integer.
                return AgentStaffManageDialog.openUserDetailsClick(this.v$s, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            default:
                return AgentStaffManageDialog.setupRecycler(this.v$s, (BindingAdapter) obj, (RecyclerView) obj2);
        }
    }
}
