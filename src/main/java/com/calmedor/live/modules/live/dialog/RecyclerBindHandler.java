/*
 * Two-argument Kotlin function that serves the BindingAdapter list in ConnectMenuDialog. Kind 0
 * handles an item click and takes a view holder and an Integer position. Any other kind sets up
 * the list and takes the adapter and its RecyclerView.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function2;

public final class RecyclerBindHandler implements Function2 {
    public final int kind;
    public final ConnectMenuDialog owner;

    public RecyclerBindHandler(ConnectMenuDialog dialog, int k) {
        this.kind = k;
        this.owner = dialog;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                com.drake.brv.BindingAdapter.BindingViewHolder holder = (com.drake.brv.BindingAdapter.BindingViewHolder) first;
                // Unboxing throws NullPointerException if the second argument is null.
                int position = ((Integer) second).intValue();
                return ConnectMenuDialog.onMenuItemClick(this.owner, holder, position);
            default:
                // The argument types here differ from case 0, so the caller must pair the
                // arguments with the right kind.
                com.drake.brv.BindingAdapter adapter = (com.drake.brv.BindingAdapter) first;
                androidx.recyclerview.widget.RecyclerView view = (androidx.recyclerview.widget.RecyclerView) second;
                return ConnectMenuDialog.setupRecycler(this.owner, adapter, view);
        }
    }
}
