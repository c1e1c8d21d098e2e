/*
 * Adapts two RecyclerView callbacks of a CpMenuPopup to the Kotlin Function2 shape. Each instance
 * holds the popup and a case index fixed at construction. invoke casts its two untyped arguments
 * and forwards them to a static CpMenuPopup method that takes the popup first. Index 0 runs list
 * setup and any other index runs the item click.
 */
package com.calmedor.live.modules.cp.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class CpPopupAdapterFunction implements Function2 {
    // Selects which callback body invoke runs.
    public final int caseIndex;
    public final CpMenuPopup popupController;

    public CpPopupAdapterFunction(CpMenuPopup popupController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.popupController = popupController;
    }


    @Override
    public final Object invoke(Object brvAdapter, Object recyclerView) {
        // Index 0 expects (BindingAdapter, RecyclerView). Every other value, negatives included,
        // falls to the click branch, which expects (BindingViewHolder, Integer).
        switch (this.caseIndex) {
            case 0: {
                BindingAdapter setup$default = (BindingAdapter) brvAdapter;
                RecyclerView recyclerView1 = (RecyclerView) recyclerView;
                return CpMenuPopup.setupMenuList(this.popupController, setup$default, recyclerView1);
            }

            default: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) brvAdapter;
                // Unboxing a null position throws NullPointerException, and a wrong argument type
                // in either branch throws ClassCastException.
                int position = (Integer) recyclerView;
                return CpMenuPopup.onMenuItemClick(this.popupController, holder, position);
            }
        }
    }
}
