/*
 * Serves two SuperManagerDialog callbacks with different argument shapes from one Function2.
 * Selector 0 treats the arguments as a BindingAdapter and a RecyclerView and calls setupMenuList.
 * Any other selector treats them as a view holder and an int view id and calls onMenuItemClick.
 * Both receive the dialog stored by the constructor.
 */
package com.calmedor.live.modules.room.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ViewOrItemFunction2 implements Function2 {
    public final /* synthetic */ SuperManagerDialog binder;
    public final /* synthetic */ int selector;

    @Override
    public final /* synthetic */ Object invoke(Object arg1, Object arg2) {
        switch (this.selector) {
            case 0:
                BindingAdapter bindingAdapter = (BindingAdapter) arg1;
                RecyclerView recyclerView = (RecyclerView) arg2;
                return SuperManagerDialog.setupMenuList(this.binder, bindingAdapter, recyclerView);
            default:
                BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) arg1;
                // Unboxing throws NullPointerException if the second argument is null.
                int viewId = (Integer) arg2;
                return SuperManagerDialog.onMenuItemClick(this.binder, bindingHolder, viewId);
        }
    }

    public /* synthetic */ ViewOrItemFunction2(SuperManagerDialog binder, int i) {
        this.selector = i;
        this.binder = binder;
    }
}
