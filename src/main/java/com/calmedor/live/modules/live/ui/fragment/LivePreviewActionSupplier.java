/*
 * Zero-argument callback that runs one LivePreviewFragment action chosen by caseIndex and then
 * returns Unit.
 */
package com.calmedor.live.modules.live.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LivePreviewActionSupplier implements Function0 {
    public final int caseIndex;
    public final LivePreviewFragment target;

    public LivePreviewActionSupplier(LivePreviewFragment livePreviewFragment, int i) {
        this.caseIndex = i;
        this.target = livePreviewFragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 opens the theme dialog. Any other index creates the room, so an unexpected index
        // leads to room creation.
        switch (this.caseIndex) {
            case 0:
                this.target.openThemeDialog();
                return Unit.INSTANCE;
            default:
                this.target.createRoom();
                return Unit.INSTANCE;
        }
    }
}
