/*
 * Serves two item callbacks of an image screen's list from one Function2 class, both taking a view
 * holder and a position. Index 0 picks the action handler and any other value the praise handler.
 * The stored activity and adapter are passed to the chosen static method, whose result is
 * returned.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class DynamicImageBinder2 implements Function2 {
    public final int index;
    public final DynamicImageActivity activity;
    public final BindingAdapter brvAdapter;

    public DynamicImageBinder2(DynamicImageActivity dynamicImageActivity, BindingAdapter bindingAdapter, int n) {
        this.index = n;
        this.activity = dynamicImageActivity;
        this.brvAdapter = bindingAdapter;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.index;
        DynamicImageActivity dynamicImageActivity = this.activity;
        BindingAdapter bindingAdapter = this.brvAdapter;
        // Casts and unboxing run before the switch, so a wrong argument type or a null position
        // fails for either index.
        BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder)object;
        int n2 = (Integer)object2;
        switch (n) {
            default: {
                return DynamicImageActivity.onItemPraise(dynamicImageActivity, bindingAdapter, bindingHolder, n2);
            }
            case 0: 
        }
        // Reached only when index is 0.
        return DynamicImageActivity.onItemAction(dynamicImageActivity, bindingAdapter, bindingHolder, n2);
    }
}
