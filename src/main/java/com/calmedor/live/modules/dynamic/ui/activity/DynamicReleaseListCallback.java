/*
 * Applies a checked flag to a list of items on the release screen. Index 0 calls setAllChecked and
 * any other value calls setItemsChecked. The flag is fixed at construction and the list is
 * supplied at call time.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DynamicReleaseListCallback implements Function1 {
    public final int index;
    public final DynamicReleaseActivity activity;
    public final boolean checked;

    public DynamicReleaseListCallback(DynamicReleaseActivity dynamicReleaseActivity, boolean bl, int n) {
        this.index = n;
        this.activity = dynamicReleaseActivity;
        this.checked = bl;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.index;
        DynamicReleaseActivity dynamicReleaseActivity = this.activity;
        boolean bl = this.checked;
        // This is a raw List cast, so element types are not checked here; a non-List argument
        // fails for either index.
        List list = (List)object;
        switch (n) {
            default: {
                return DynamicReleaseActivity.setItemsChecked(dynamicReleaseActivity, bl, list);
            }
            case 0: 
        }
        return DynamicReleaseActivity.setAllChecked(dynamicReleaseActivity, bl, list);
    }
}
