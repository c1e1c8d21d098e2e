/*
 * Binds a ChatFragment to one of eight no-argument handlers, such as follow, gift, back, more,
 * group settings, enter room and user card. The handler is chosen by the index given at
 * construction, so each instance works as a parameterless callback tied to that fragment.
 */
package com.calmedor.live.modules.main.ui.fragment;

import kotlin.jvm.functions.Function0;

public final class ProviderDispatcher1 implements Function0 {
    public final int caseIndex;
    public final ChatFragment owner;

    public ProviderDispatcher1(ChatFragment chatFragment, int i) {
        this.caseIndex = i;
        this.owner = chatFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 to 6 map one-to-one to handlers; 7 and every other value, including negatives,
        // run onUserCardClick.
        switch (this.caseIndex) {
            case 0:
                return ChatFragment.onFollowClick(this.owner);
            case 1:
                return ChatFragment.onGiftClick(this.owner);
            case 2:
                return ChatFragment.onGroupBackClick(this.owner);
            case 3:
                return ChatFragment.onBackClick(this.owner);
            case 4:
                return ChatFragment.onMoreClick(this.owner);
            case 5:
                return ChatFragment.onGroupSettingClick(this.owner);
            case 6:
                return ChatFragment.onEnterRoomClick(this.owner);
            default:
                return ChatFragment.onUserCardClick(this.owner);
        }
    }
}
