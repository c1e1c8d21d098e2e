/*
 * Adapts RoomInviteFragment's two list setup routines to a two-argument callback that takes a
 * BindingAdapter and its RecyclerView. Selector 0 calls setupPrimaryList and any other value calls
 * setupSecondaryList, both with the stored fragment passed first.
 */
package com.calmedor.live.modules.live.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class RecyclerViewDispatchFunction2 implements Function2 {
    public final int selector;
    public final RoomInviteFragment owner;

    public RecyclerViewDispatchFunction2(RoomInviteFragment roomInviteFragment, int i) {
        this.selector = i;
        this.owner = roomInviteFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1, Object p2) {
        Object result;
        switch (this.selector) {
            case 0:
                // Both arguments are cast before the call, so passing them in reverse order throws
                // ClassCastException.
                result = RoomInviteFragment.setupPrimaryList(this.owner, (BindingAdapter) p1, (RecyclerView) p2);
                break;
            default:
                result = RoomInviteFragment.setupSecondaryList(this.owner, (BindingAdapter) p1, (RecyclerView) p2);
                break;
        }
        return result;
    }
}
