/*
 * Binds an AnchorCenterFragment to its load or refresh method as a no-argument Function0.
 */
package com.calmedor.live.modules.anchor.ui.fragment;

import kotlin.jvm.functions.Function0;

/** Routes invoke() to the fragment callback selected by {@code id}. */
public final class ModelSupplier implements Function0 {
    public final int id;
    public final AnchorCenterFragment fragment;

    public ModelSupplier(AnchorCenterFragment anchorCenterFragment, int i) {
        this.id = i;
        this.fragment = anchorCenterFragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 loads; every other id, negatives included, refreshes.
        if (this.id != 0) {
            return AnchorCenterFragment.refreshAnchorData(this.fragment);
        }
        return AnchorCenterFragment.loadAnchorData(this.fragment);
    }
}
