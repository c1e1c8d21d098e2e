/*
 * Bundles three two-argument VideoRecommendActivity callbacks into one Function2: list setup and
 * two click handlers. They are picked by the index stored at construction, and each is given the
 * activity first.
 */
package com.calmedor.live.modules.anchor.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class VideoRecommendAction implements Function2 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final VideoRecommendActivity activity;

    public VideoRecommendAction(VideoRecommendActivity videoRecommendActivity, int i) {
        this.caseIndex = i;
        this.activity = videoRecommendActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 means setupList and 1 means onItemClick. 2 and any other value reach onLoadItemClick,
        // which takes the same view holder and boxed position as onItemClick, so a null position
        // fails on unboxing.
        switch (this.caseIndex) {
            case 0:
                return VideoRecommendActivity.setupList(this.activity, (BindingAdapter) obj, (RecyclerView) obj2);
            case 1:
                return VideoRecommendActivity.onItemClick(this.activity, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            default:
                return VideoRecommendActivity.onLoadItemClick(this.activity, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
    }
}
