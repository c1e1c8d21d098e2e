/*
 * Supplies one of two binding setups for the release screen, and the order of the constructor
 * arguments decides which one.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import app.ui.binding.DynamicReleaseBinding;
import kotlin.jvm.functions.Function0;

public final class DynamicReleaseThunk implements Function0 {
    public final int index;
    public final DynamicReleaseBinding binding;
    public final DynamicReleaseActivity activity;

    public DynamicReleaseThunk(DynamicReleaseBinding dynamicReleaseBinding, DynamicReleaseActivity dynamicReleaseActivity) {
        // The binding-first constructor sets index 1, so invoke runs initPreviewBinding.
        this.index = 1;
        this.binding = dynamicReleaseBinding;
        this.activity = dynamicReleaseActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                return DynamicReleaseActivity.initPreviewBinding(this.binding, this.activity);
            }
            case 0: 
        }
        // Reached only with index 0, which only the activity-first constructor below sets.
        return DynamicReleaseActivity.initEditorBinding(this.binding, this.activity);
    }

    public DynamicReleaseThunk(DynamicReleaseActivity dynamicReleaseActivity, DynamicReleaseBinding dynamicReleaseBinding) {
        // Example: new DynamicReleaseThunk(activity, binding) gives index 0 and runs
        // initEditorBinding; swapping the two arguments runs the preview setup instead.
        this.index = 0;
        this.activity = dynamicReleaseActivity;
        this.binding = dynamicReleaseBinding;
    }
}
