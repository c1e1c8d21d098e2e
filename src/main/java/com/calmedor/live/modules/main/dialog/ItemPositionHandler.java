/*
 * Adapts a RoomMenuDialog into a two-argument Kotlin function. With code 0 it expects a view
 * holder and a boxed Integer position and calls onItemClick. Any other code expects a
 * BindingAdapter and a RecyclerView and calls setupAdapter.
 */
package com.calmedor.live.modules.main.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class ItemPositionHandler implements Function2 {
    // Selects which callback of the target this instance forwards to.
    public final int classId;
    public final RoomMenuDialog target;

    public ItemPositionHandler(RoomMenuDialog roomMenuDialog, int i2) {
        this.classId = i2;
        this.target = roomMenuDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The position is unboxed with intValue, so a null second argument throws
                // NullPointerException before onItemClick runs.
                return RoomMenuDialog.onItemClick(this.target, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            default:
                return RoomMenuDialog.setupAdapter(this.target, (BindingAdapter) obj, (RecyclerView) obj2);
        }
    }
}
