/*
 * Two-argument Kotlin function for the image list in MicSettingDialog. Kind 0 sets up the list
 * from an adapter and RecyclerView, and any other kind handles an image click from a view holder
 * and an Integer position. This is the reverse of the kind order in RecyclerBindHandler.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function2;

public final class RecyclerItemHandler implements Function2 {
    public final int kind;
    public final MicSettingDialog owner;

    public RecyclerItemHandler(MicSettingDialog dialog, int k) {
        this.kind = k;
        this.owner = dialog;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                com.drake.brv.BindingAdapter adapter = (com.drake.brv.BindingAdapter) first;
                androidx.recyclerview.widget.RecyclerView view = (androidx.recyclerview.widget.RecyclerView) second;
                return MicSettingDialog.setupImageList(this.owner, adapter, view);
            default:
                com.drake.brv.BindingAdapter.BindingViewHolder holder = (com.drake.brv.BindingAdapter.BindingViewHolder) first;
                // Unboxing the position throws NullPointerException if the second argument is
                // null.
                int position = ((Integer) second).intValue();
                return MicSettingDialog.onImageClick(this.owner, holder, position);
        }
    }
}
