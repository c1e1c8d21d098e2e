/*
 * One-argument callback bound to a LivePreviewFragment that, depending on caseIndex, handles a
 * theme selection or binds a category or seat list item.
 */
package com.calmedor.live.modules.live.ui.fragment;

import com.calmedor.live.modules.room.model.RoomThemeModel;

import kotlin.jvm.functions.Function1;

public final class ThemeCallback implements Function1 {
    public final int caseIndex;
    public final LivePreviewFragment target;

    public ThemeCallback(LivePreviewFragment livePreviewFragment, int i) {
        this.caseIndex = i;
        this.target = livePreviewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 expects a RoomThemeModel.Theme. Index 1 and every other index expect a
        // BindingViewHolder, and unlisted indices bind seat items.
        switch (this.caseIndex) {
            case 0:
                return LivePreviewFragment.onThemeSelected(this.target, (RoomThemeModel.Theme) obj);
            case 1:
                return LivePreviewFragment.onBindCateItem(this.target, (com.drake.brv.BindingAdapter.BindingViewHolder) obj);
            default:
                return LivePreviewFragment.onBindSeatItem(this.target, (com.drake.brv.BindingAdapter.BindingViewHolder) obj);
        }
    }
}
