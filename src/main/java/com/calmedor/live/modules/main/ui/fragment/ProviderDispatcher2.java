/*
 * Wraps a HomeVoiceFragment in a no-argument callback that calls one of three static handlers with
 * the fragment, picked by the stored index.
 */
package com.calmedor.live.modules.main.ui.fragment;

import kotlin.jvm.functions.Function0;

public final class ProviderDispatcher2 implements Function0 {
    public final int caseIndex;
    public final HomeVoiceFragment owner;

    public ProviderDispatcher2(HomeVoiceFragment homeVoiceFragment, int i) {
        this.caseIndex = i;
        this.owner = homeVoiceFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly; any other value runs requireLoginForMatch.
        switch (this.caseIndex) {
            case 0:
                return HomeVoiceFragment.openVoiceRoomMatch(this.owner);
            case 1:
                return HomeVoiceFragment.openRegionDialog(this.owner);
            default:
                return HomeVoiceFragment.requireLoginForMatch(this.owner);
        }
    }
}
