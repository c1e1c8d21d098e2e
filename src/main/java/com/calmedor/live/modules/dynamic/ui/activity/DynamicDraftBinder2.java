package com.calmedor.live.modules.dynamic.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

/**
 * Index 0 sets up the draft list from (BindingAdapter, RecyclerView). Any other index handles an
 * item click from (BindingViewHolder, Integer).
 */
public final class DynamicDraftBinder2 implements Function2 {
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
                // A null position throws NullPointerException on unboxing.
                int n2 = (Integer)object2;
                return DynamicDraftActivity.onItemClicked(dynamicDraftActivity, bindingHolder, n2);
            }
            case 0: 
        }
        return DynamicDraftActivity.setupDraftList(dynamicDraftActivity, (BindingAdapter)object, (RecyclerView)object2);
    }
}
