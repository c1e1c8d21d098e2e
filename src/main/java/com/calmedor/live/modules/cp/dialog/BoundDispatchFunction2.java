/*
 * Adapts two CpRelationDialog callbacks to Kotlin's two-argument Function2. It carries the dialog
 * and its CpChooseBindDialogBinding, and both static targets receive these ahead of the call's own
 * arguments. Selector 0 handles a keepsake item event given a view holder and position. Any other
 * value sets up the keepsake list from an adapter and a RecyclerView.
 */
package com.calmedor.live.modules.cp.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CpChooseBindDialogBinding;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;

import kotlin.jvm.functions.Function2;

public final class BoundDispatchFunction2 implements Function2 {
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public BoundDispatchFunction2(CpRelationDialog cpRelationDialog, CpChooseBindDialogBinding cpChooseBindDialogBinding, int i) {
        this.selector = i;
        this.owner = cpRelationDialog;
        this.helper = cpChooseBindDialogBinding;
    }

    public final CpChooseBindDialogBinding helper;
    public final CpRelationDialog owner;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        if (i == 0) {
            // The second argument is unboxed from Integer, so a null position throws
            // NullPointerException.
            return CpRelationDialog.onKeepsakeClick(this.owner, this.helper, (BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
        return CpRelationDialog.setupKeepsakeList(this.owner, this.helper, (BindingAdapter) obj, (RecyclerView) obj2);
    }
}
