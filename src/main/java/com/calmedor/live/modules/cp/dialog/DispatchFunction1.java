/*
 * Routes one argument to one of five handlers, each receiving first the CpRelationDialog captured
 * at construction. Selectors 0 to 3 reach the dialog's item binders, its apply-text setter and its
 * broadcast listener. Every other value configures a BodyRequest through CpRelationRequestBlock.
 */
package com.calmedor.live.modules.cp.dialog;

import com.drake.brv.BindingAdapter.BindingViewHolder;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction1 implements Function1 {
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public DispatchFunction1(CpRelationDialog cpRelationDialog, int i) {
        this.selector = i;
        this.owner = cpRelationDialog;
    }

    public final CpRelationDialog owner;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        if (i == 0) {
            return CpRelationDialog.bindRelationItem(this.owner, (BindingViewHolder) obj);
        }
        if (i == 1) {
            return CpRelationDialog.bindKeepsakeItem(this.owner, (BindingViewHolder) obj);
        }
        if (i == 2) {
            return CpRelationDialog.setApplyText(this.owner, (String) obj);
        }
        if (i == 3) {
            // The Boolean is passed boxed, so a null reaches the handler as is rather than failing
            // here.
            return CpRelationDialog.onBroadcastChanged(this.owner, (Boolean) obj);
        }
        return CpRelationRequestBlock.configure(this.owner, (BodyRequest) obj);
    }
}
