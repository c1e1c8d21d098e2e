/*
 * Routes two list callbacks of a draft screen through one Function2 class. The index fixed at
 * construction decides whether invoke sets up the draft list or handles a click on one of its
 * items. Both paths hand the stored activity to an activity method and return Unit.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DynamicDraftBinder2 implements Function2 {
    /**
     * 0 selects list setup; any other value selects the item-click path.
     */
    public final int index;
    public final DynamicDraftActivity activity;

    public DynamicDraftBinder2(DynamicDraftActivity dynamicDraftActivity, int n) {
        this.index = n;
        this.activity = dynamicDraftActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.index;
        DynamicDraftActivity dynamicDraftActivity = this.activity;
        switch (n) {
            default: {
                BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder)object;
                // Unboxing throws NullPointerException on a null position before onItemClicked
                // runs.
                int n2 = (Integer)object2;
                dynamicDraftActivity.onItemClicked(dynamicDraftActivity, bindingHolder, n2);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Reached only when index is 0; the arguments must be a BindingAdapter and its
        // RecyclerView, or the casts throw.
        dynamicDraftActivity.setupDraftList(dynamicDraftActivity, (BindingAdapter)object, (RecyclerView)object2);
        return Unit.INSTANCE;
    }
}
