/*
 * Binds a VideoRecommendActivity to one of three static callbacks as a no-argument Function0, with
 * the id fixed at construction.
 */
package com.calmedor.live.modules.anchor.ui.activity;

import kotlin.jvm.functions.Function0;

/** Routes invoke() to the activity callback selected by {@code id}. */
public final class VideoRecommendSupplier implements Function0 {
    public final int id;
    public final VideoRecommendActivity activity;

    public VideoRecommendSupplier(VideoRecommendActivity videoRecommendActivity, int i) {
        this.id = i;
        this.activity = videoRecommendActivity;
    }

    @Override
    public final Object invoke() {
        // 0 loads and 1 refreshes; any other value, such as 2 or -1, goes to
        // VideoTargetHandler.handle, because the i != 1 test comes before the refresh call.
        int i = this.id;
        if (i == 0) {
            return VideoRecommendActivity.loadRecommendVideos(this.activity);
        }
        if (i != 1) {
            return VideoTargetHandler.handle(this.activity);
        }
        return VideoRecommendActivity.refreshRecommendVideos(this.activity);
    }
}
