/*
 * Runnable form of two SeePublicChatLayout actions, for code that posts work rather than calling a
 * Kotlin function; the selector picks which one runs.
 */
package com.calmedor.live.modules.live.widget.chat;

public final class ChatRunnable implements Runnable {
    // Chooses which chat layout action this instance runs.
    public final int selector;
    public final SeePublicChatLayout chatLayout;

    public ChatRunnable(SeePublicChatLayout seePublicChatLayout, int i10) {
        this.selector = i10;
        this.chatLayout = seePublicChatLayout;
    }

    @Override
    public final void run() {
        // 0 runs hideExpandAllView; any other value runs afterRefreshMessages.
        switch (this.selector) {
            case 0:
                SeePublicChatLayout.hideExpandAllView(this.chatLayout);
                break;
            default:
                SeePublicChatLayout.afterRefreshMessages(this.chatLayout);
                break;
        }
    }
}
