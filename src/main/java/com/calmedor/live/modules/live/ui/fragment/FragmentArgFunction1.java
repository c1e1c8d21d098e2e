/*
 * Binds a VoicePkFragment to one of three handlers. A switchingField of 0 refreshes the mic list
 * from a String, 1 updates the pk timer from an Integer, and any other value sets the punishment
 * text from a PkPunishInfo.
 */
package com.calmedor.live.modules.live.ui.fragment;

import kotlin.jvm.functions.Function1;

import livetypes.PkPunishInfo;

public final class FragmentArgFunction1 implements Function1 {
    public final VoicePkFragment ownerRef;
    public final int switchingField;

    public FragmentArgFunction1(VoicePkFragment voicePkFragment, int i) {
        this.switchingField = i;
        this.ownerRef = voicePkFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchingField;
        if (i == 0) {
            return VoicePkFragment.refreshMicList(this.ownerRef, (String) obj);
        }
        if (i == 1) {
            return VoicePkFragment.updatePkTimer(this.ownerRef, (Integer) obj);
        }
        return VoicePkFragment.setPkPunishText(this.ownerRef, (PkPunishInfo) obj);
    }
}
