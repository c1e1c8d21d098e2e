/*
 * Serves AnchorCenterFragment's menu with one Function2 type. Index 0 binds the menu list from an
 * adapter and RecyclerView; any other index handles a menu click from a view holder and its
 * position.
 */
package com.calmedor.live.modules.anchor.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

// Shared two-argument callback for AnchorCenterFragment; index selects the target.
public final class AnchorRouteFunc2B implements Function2 {
    public final int index;
    public final AnchorCenterFragment fragment;

    public AnchorRouteFunc2B(AnchorCenterFragment anchorCenterFragment, int index) {
        this.index = index;
        this.fragment = anchorCenterFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The click path unboxes the second argument as Integer, so it needs a non-null position.
        if (this.index != 0) {
            return AnchorCenterFragment.onCenterMenuClick(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
        }
        return AnchorCenterFragment.setupMenuList(this.fragment, (BindingAdapter) first, (RecyclerView) second);
    }
}
