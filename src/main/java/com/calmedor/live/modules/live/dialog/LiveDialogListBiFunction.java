package com.calmedor.live.modules.live.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

/**
 * Lambda bridge class LiveDialogListBiFunction — wraps a specific lambda body so it
 * can be registered as a listener/supplier/function object from Java.
 */
public final class LiveDialogListBiFunction implements Function2 {
    public final RoomEditDialog owner;
    public final int selector;

    public LiveDialogListBiFunction(RoomEditDialog owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // 0 calls setupCategoryList, any other value setupSeatList; since both take the same
        // types, a wrong number still casts but fills the wrong list.
        switch (selector) {
            case 0: return RoomEditDialog.setupCategoryList(owner, (BindingAdapter) arg0, (RecyclerView) arg1);
            default: return RoomEditDialog.setupSeatList(owner, (BindingAdapter) arg0, (RecyclerView) arg1);
        }
    }
}
