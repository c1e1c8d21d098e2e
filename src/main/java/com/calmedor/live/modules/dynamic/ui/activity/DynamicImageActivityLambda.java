/*
 * Adapts one callback slot of DynamicImageActivity to Kotlin's Function1. The constructor captures
 * the activity and a selector. invoke casts its single argument to the type the chosen handler
 * expects, then forwards the activity and that argument. Selectors 0 to 9 reach activity handlers,
 * and every other value adds request parameters through DynamicImageParams.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import com.drake.brv.PageRefreshLayout;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class DynamicImageActivityLambda implements Function1 {
    /**
     * Set once at construction and read on every invoke. If the argument does not match the cast
     * for this selector's branch, invoke throws ClassCastException.
     */
    public final int id;
    public final DynamicImageActivity activity;

    public DynamicImageActivityLambda(DynamicImageActivity dynamicImageActivity, int i) {
        this.id = i;
        this.activity = dynamicImageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return DynamicImageActivity.onMoreOptionSelected(this.activity, (Integer) obj);
            case 1:
                return DynamicImageActivity.onPraiseClick(this.activity, (Integer) obj);
            case 2:
                return DynamicImageActivity.onCollectClick(this.activity, (Integer) obj);
            case 3:
                // Only selector 3 takes a String. Every other activity branch expects an Integer.
                return DynamicImageActivity.onCommentSubmit(this.activity, (String) obj);
            case 4:
                return DynamicImageActivity.onDeleteClick(this.activity, (Integer) obj);
            case 5:
                return DynamicImageActivity.onReportClick(this.activity, (Integer) obj);
            case 6:
                return DynamicImageActivity.onFollowClick(this.activity, (Integer) obj);
            case 7:
                return DynamicImageActivity.onPageSelected(this.activity, (Integer) obj);
            case 8:
                return DynamicImageActivity.onRefresh(this.activity, (PageRefreshLayout) obj);
            case 9:
                return DynamicImageActivity.onShareClick(this.activity, (Integer) obj);
            default:
                // Any selector outside 0 to 9, negatives included, lands here. For example, 10 and
                // -1 both treat the argument as a BodyRequest.
                return DynamicImageParams.addParams(this.activity, (BodyRequest) obj);
        }
    }
}
