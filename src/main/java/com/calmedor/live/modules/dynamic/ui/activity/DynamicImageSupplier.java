/*
 * Supplies values read from an image activity, one per index. 0 gives image URLs, 1 the image
 * count, 2 the description, 3 the author name, 4 the share content, 5 the source URL, and any
 * other index the default info. Each invoke calls the getter again, so nothing is cached here.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import kotlin.jvm.functions.Function0;

public final class DynamicImageSupplier implements Function0 {
    public final int index;
    public final DynamicImageActivity activity;

    public DynamicImageSupplier(DynamicImageActivity dynamicImageActivity, int n) {
        this.index = n;
        this.activity = dynamicImageActivity;
    }

    @Override
    public final Object invoke() {
        // An index of 6 or above, or a negative one, falls to the default-info branch.
        switch (this.index) {
            default: {
                return DynamicImageActivity.getDefaultInfo(this.activity);
            }
            case 5: {
                return DynamicImageActivity.getSourceUrl(this.activity);
            }
            case 4: {
                return DynamicImageActivity.getShareContent(this.activity);
            }
            case 3: {
                return DynamicImageActivity.getAuthorName(this.activity);
            }
            case 2: {
                return DynamicImageActivity.getDescription(this.activity);
            }
            case 1: {
                return DynamicImageActivity.getImageCount(this.activity);
            }
            case 0: 
        }
        return DynamicImageActivity.getImageUrls(this.activity);
    }
}
