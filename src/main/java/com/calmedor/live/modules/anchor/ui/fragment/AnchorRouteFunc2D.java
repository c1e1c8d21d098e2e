/*
 * Routes two-argument callbacks into AnchorAdminFragment. One sets up the user list, and two click
 * handlers take a bound row and its position; the stored index selects which runs.
 */
package com.calmedor.live.modules.anchor.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

// Shared two-argument callback for AnchorAdminFragment; index selects the target.
public final class AnchorRouteFunc2D implements Function2 {
    public final int index;
    public final AnchorAdminFragment fragment;

    public AnchorRouteFunc2D(AnchorAdminFragment anchorAdminFragment, int index) {
        this.index = index;
        this.fragment = anchorAdminFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Only index 0 casts to BindingAdapter and RecyclerView. Index 1 is the user-item click
        // and any other index is the admin-item click, and both unbox an Integer position.
        switch (this.index) {
            case 0:
                return AnchorAdminFragment.setupUserList(this.fragment, (BindingAdapter) first, (RecyclerView) second);
            case 1:
                return AnchorAdminFragment.onUserItemClick(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            default:
                return AnchorAdminFragment.onAdminItemClick(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
        }
    }
}
