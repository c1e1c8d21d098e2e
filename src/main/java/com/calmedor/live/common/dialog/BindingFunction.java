/*
 * Two-argument callback for ShareDialog's recycler setup that routes, by kind code, to one of two
 * ShareDialog static handlers along with the owning dialog.
 */
package com.calmedor.live.common.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class BindingFunction implements Function2 {
    public final int kind;
    public final ShareDialog owner;

    public BindingFunction(ShareDialog shareDialog, int i) {
        this.kind = i;
        this.owner = shareDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a BindingAdapter and a RecyclerView. Any other kind expects a
                // view holder and a boxed Integer, which is unboxed, so a null there throws.
                return ShareDialog.setupRecycler$lambda$8$lambda$4(this.owner, (BindingAdapter) obj, (RecyclerView) obj2);
            default:
                return ShareDialog.setupRecycler$lambda$8$lambda$7$lambda$6(this.owner, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
    }
}
