/*
 * Binds release-screen list items. Given a view holder and a position, index 0 binds the item
 * detail and any other index binds the item status. Both go through static handlers on the stored
 * activity.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class DynamicReleaseBinder2 implements Function2 {
    public final int index;
    public final DynamicReleaseActivity activity;

    public DynamicReleaseBinder2(DynamicReleaseActivity dynamicReleaseActivity, int n) {
        this.index = n;
        this.activity = dynamicReleaseActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.index;
        DynamicReleaseActivity dynamicReleaseActivity = this.activity;
        BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder)object;
        // A null position throws here, before either handler runs.
        int n2 = (Integer)object2;
        switch (n) {
            default: {
                return DynamicReleaseActivity.bindItemStatus(dynamicReleaseActivity, bindingHolder, n2);
            }
            case 0: 
        }
        return DynamicReleaseActivity.bindItemDetail(dynamicReleaseActivity, bindingHolder, n2);
    }
}
