/*
 * Turns a ChatConversationFragment into a no-argument callback: index 0 calls handleImageClick and
 * any other index calls openRelationHome, each with the captured fragment.
 */
package com.calmedor.live.modules.main.ui.fragment;

import kotlin.jvm.functions.Function0;

public final class ProviderDispatcher3 implements Function0 {
    public final int caseIndex;
    public final ChatConversationFragment owner;

    public ProviderDispatcher3(ChatConversationFragment chatConversationFragment, int i) {
        this.caseIndex = i;
        this.owner = chatConversationFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ChatConversationFragment.handleImageClick(this.owner);
            default:
                return ChatConversationFragment.openRelationHome(this.owner);
        }
    }
}
