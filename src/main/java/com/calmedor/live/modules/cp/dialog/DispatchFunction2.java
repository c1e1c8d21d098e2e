/*
 * Gives CpFriendDialog three Function2 callbacks from one class. One sets up the friend list from
 * an adapter and a RecyclerView, and two are click handlers taking a view holder and a position.
 */
package com.calmedor.live.modules.cp.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;

import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public DispatchFunction2(CpFriendDialog cpFriendDialog, int i) {
        this.selector = i;
        this.owner = cpFriendDialog;
    }

    public final CpFriendDialog owner;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        if (i == 0) {
            return CpFriendDialog.setupFriendList(this.owner, (BindingAdapter) obj, (RecyclerView) obj2);
        }
        // Given the order of the tests, only selector 1 reaches onAvatarClick. Selector 0 sets up
        // the list, and every other value, such as 2 or -1, goes to onUnbindClick.
        if (i != 1) {
            return CpFriendDialog.onUnbindClick(this.owner, (BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
        return CpFriendDialog.onAvatarClick(this.owner, (BindingViewHolder) obj, ((Integer) obj2).intValue());
    }
}
