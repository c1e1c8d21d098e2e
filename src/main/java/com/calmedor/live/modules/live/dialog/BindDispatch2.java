/*
 * Adapts a two-argument function to static calls on CreateGroupDialog. It carries the dialog and a
 * friend-list binding, so one class can act both as the list setup block and as the item click
 * block.
 */
package com.calmedor.live.modules.live.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class BindDispatch2 implements Function2 {
    public final int $id;
    public final Bindings.FriendListBinding adapter;
    public final CreateGroupDialog target;

    /**
     * The id picks the branch: 0 sets up the list from a BindingAdapter and a RecyclerView, and
     * any other value handles a click with a BindingViewHolder and an Integer.
     */
    public BindDispatch2(CreateGroupDialog createGroupDialog, Bindings.FriendListBinding friendListBinding, int i) {
        this.$id = i;
        this.target = createGroupDialog;
        this.adapter = friendListBinding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                return CreateGroupDialog.setupList(this.target, this.adapter, (BindingAdapter) obj, (RecyclerView) obj2);
            default:
                return CreateGroupDialog.onItemClicked(this.target, this.adapter, (BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
        }
    }
}
