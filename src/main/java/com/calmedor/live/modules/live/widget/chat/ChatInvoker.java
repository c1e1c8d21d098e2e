/*
 * Wraps one SeePublicChatLayout action in a Kotlin no-argument function, so the layout's click and
 * scroll callbacks share one class; the selector fixed at construction picks the static method.
 */
package com.calmedor.live.modules.live.widget.chat;

import kotlin.jvm.functions.Function0;

public final class ChatInvoker implements Function0 {
    // Chooses which chat layout action this instance runs.
    public final int selector;
    public final SeePublicChatLayout chatLayout;

    public ChatInvoker(SeePublicChatLayout seePublicChatLayout, int i10) {
        this.selector = i10;
        this.chatLayout = seePublicChatLayout;
    }

    @Override
    public final Object invoke() {
        // 0 resets the scroll state and 1 to 3 select the all, room and secondary tabs; 4 or any
        // other value runs onExpandClick.
        switch (this.selector) {
            case 0:
                return SeePublicChatLayout.resetScrollState(this.chatLayout);
            case 1:
                return SeePublicChatLayout.selectAllTab(this.chatLayout);
            case 2:
                return SeePublicChatLayout.selectRoomTab(this.chatLayout);
            case 3:
                return SeePublicChatLayout.selectSecondaryTab(this.chatLayout);
            default:
                return SeePublicChatLayout.onExpandClick(this.chatLayout);
        }
    }
}
