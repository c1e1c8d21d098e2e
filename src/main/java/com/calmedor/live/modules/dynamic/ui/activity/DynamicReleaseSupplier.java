/*
 * Reads release-screen state from the activity on demand. Index 0 gives the editor text, 1 the
 * selected images, 2 the allow-comment flag, and any other value the visibility. Values are
 * fetched anew on every invoke.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import kotlin.jvm.functions.Function0;

public final class DynamicReleaseSupplier implements Function0 {
    public final int index;
    public final DynamicReleaseActivity activity;

    public DynamicReleaseSupplier(DynamicReleaseActivity dynamicReleaseActivity, int n) {
        this.index = n;
        this.activity = dynamicReleaseActivity;
    }

    @Override
    public final Object invoke() {
        // An index of 3 or above, or a negative one, yields the visibility.
        switch (this.index) {
            default: {
                return DynamicReleaseActivity.getVisibility(this.activity);
            }
            case 2: {
                return DynamicReleaseActivity.getAllowComment(this.activity);
            }
            case 1: {
                return DynamicReleaseActivity.getSelectedImages(this.activity);
            }
            case 0: 
        }
        return DynamicReleaseActivity.getEditorText(this.activity);
    }
}
