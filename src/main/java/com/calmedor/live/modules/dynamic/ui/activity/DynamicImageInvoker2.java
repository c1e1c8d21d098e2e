/*
 * Serves four callbacks of an image screen from one Function2 class, each expecting different
 * argument types. Index 0 handles an Interval tick, 1 sets up the image list, 2 binds an image
 * item, and any other value handles an item click. Callers must pass arguments that match the
 * index, since each branch casts them.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.net.time.Interval;

import kotlin.jvm.functions.Function2;

public final class DynamicImageInvoker2 implements Function2 {
    public final int index;
    public final DynamicImageActivity activity;

    public DynamicImageInvoker2(DynamicImageActivity dynamicImageActivity, int n) {
        this.index = n;
        this.activity = dynamicImageActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.index;
        DynamicImageActivity dynamicImageActivity = this.activity;
        // Casts happen inside each branch, so only the chosen path's argument types are checked.
        switch (n) {
            default: {
                BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder)object;
                int n2 = (Integer)object2;
                return DynamicImageActivity.onImageItemClick(dynamicImageActivity, bindingHolder, n2);
            }
            case 2: {
                BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder)object;
                int n3 = (Integer)object2;
                return DynamicImageActivity.bindImageItem(dynamicImageActivity, bindingHolder, n3);
            }
            case 1: {
                return DynamicImageActivity.setupImageList(dynamicImageActivity, (BindingAdapter)object, (RecyclerView)object2);
            }
            case 0: 
        }
        // Index 0 route: the first argument is the timer and the second its tick count as a boxed
        // Long. A null count throws on unboxing.
        Interval interval = (Interval)object;
        long tick = (Long)object2;
        return DynamicImageActivity.onIntervalTick(dynamicImageActivity, interval, tick);
    }
}
