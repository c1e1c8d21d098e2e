/*
 * Holds two release-screen list callbacks that need both the view binding and the activity. Index
 * 0 sets up the editor list from an adapter and a RecyclerView. Any other value handles an action
 * on the item at a position. Both stored fields go straight to static handlers in the activity,
 * whose result is returned.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import app.ui.binding.DynamicReleaseBinding;
import kotlin.jvm.functions.Function2;

public final class DynamicReleaseInvoker2 implements Function2 {
    public final int index;
    public final DynamicReleaseBinding binding;
    public final DynamicReleaseActivity activity;

    public DynamicReleaseInvoker2(DynamicReleaseBinding dynamicReleaseBinding, DynamicReleaseActivity dynamicReleaseActivity, int n) {
        this.index = n;
        this.binding = dynamicReleaseBinding;
        this.activity = dynamicReleaseActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.index;
        DynamicReleaseBinding dynamicReleaseBinding = this.binding;
        DynamicReleaseActivity dynamicReleaseActivity = this.activity;
        // Arguments are cast inside each branch. Index 0 expects a BindingAdapter and
        // RecyclerView; any other index expects a view holder and an Integer position.
        switch (n) {
            default: {
                BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder)object;
                // A null position throws on unboxing here.
                int n2 = (Integer)object2;
                return DynamicReleaseActivity.onReleaseItemAction(dynamicReleaseBinding, dynamicReleaseActivity, bindingHolder, n2);
            }
            case 0: 
        }
        return DynamicReleaseActivity.setupEditorList(dynamicReleaseBinding, dynamicReleaseActivity, (BindingAdapter)object, (RecyclerView)object2);
    }
}
