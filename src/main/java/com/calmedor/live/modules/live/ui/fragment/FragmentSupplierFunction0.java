/*
 * Zero-argument callback for LiveRoomEditFragment that passes the bound fragment to its handler. A
 * switchingField of 0 runs finishActivity, 1 runs onUploadCoverClicked, and any other value runs
 * clearRoomCover.
 */
package com.calmedor.live.modules.live.ui.fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplierFunction0 implements Function0 {
    public final LiveRoomEditFragment ownerRef;
    public final int switchingField;

    public FragmentSupplierFunction0(LiveRoomEditFragment liveRoomEditFragment, int i) {
        this.switchingField = i;
        this.ownerRef = liveRoomEditFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.switchingField;
        if (i == 0) {
            return LiveRoomEditFragment.finishActivity(this.ownerRef);
        }
        if (i == 1) {
            return LiveRoomEditFragment.onUploadCoverClicked(this.ownerRef);
        }
        return LiveRoomEditFragment.clearRoomCover(this.ownerRef);
    }
}
