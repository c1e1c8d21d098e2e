/*
 * A single-argument callback into FriendListDialog: id 0 passes an Integer to the menu-model
 * update, and any other id binds a share-friend list item from a BindingViewHolder.
 */
package com.calmedor.live.modules.live.dialog;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;

public final class GaDispatch1 implements Function1 {
    public final int $id;
    public final FriendListDialog target;

    public GaDispatch1(FriendListDialog friendListDialog, int i) {
        this.$id = i;
        this.target = friendListDialog;
    }

    /**
     * The static method's result is returned unchanged to the invoker.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                return FriendListDialog.updateMenuModels(this.target, (Integer) obj);
            default:
                return FriendListDialog.bindShareFriendItem(this.target, (BindingAdapter.BindingViewHolder) obj);
        }
    }
}
