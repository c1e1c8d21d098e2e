/*
 * Adapts a two-argument Kotlin Function2, which receives a view holder and a position, to one of
 * six static handlers on DynamicListFragmentHelper. Only the helper and the selector are captured,
 * while the holder and position arrive with each call, so one instance can serve every row.
 */
package com.calmedor.live.modules.main.adapter;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class DynamicListHolderCallback implements Function2 {
    // Index of the helper callback this instance forwards to.
    public final int selector;
    public final DynamicListFragmentHelper owner;

    public DynamicListHolderCallback(DynamicListFragmentHelper dynamicListFragmentHelper, int selector) {
        this.selector = selector;
        this.owner = dynamicListFragmentHelper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object holder, Object position) {
        // Values 0 to 4 pick the item click, long click, avatar, content and image handlers; 5 and
        // any other value go to onMoreClick.
        switch (this.selector) {
            case 0:
                return DynamicListFragmentHelper.onItemClick(this.owner, (BindingAdapter.BindingViewHolder) holder, ((Integer) position).intValue());
            case 1:
                return DynamicListFragmentHelper.onItemLongClick(this.owner, (BindingAdapter.BindingViewHolder) holder, ((Integer) position).intValue());
            case 2:
                return DynamicListFragmentHelper.onAvatarClick(this.owner, (BindingAdapter.BindingViewHolder) holder, ((Integer) position).intValue());
            case 3:
                return DynamicListFragmentHelper.onContentClick(this.owner, (BindingAdapter.BindingViewHolder) holder, ((Integer) position).intValue());
            case 4:
                return DynamicListFragmentHelper.onImageClick(this.owner, (BindingAdapter.BindingViewHolder) holder, ((Integer) position).intValue());
            default:
                return DynamicListFragmentHelper.onMoreClick(this.owner, (BindingAdapter.BindingViewHolder) holder, ((Integer) position).intValue());
        }
    }
}
