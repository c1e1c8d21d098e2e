/*
 * Wraps three ChatRoomSettingsDialog handlers that take a ChatRoomSettingsBinding into one
 * no-argument Function0, with caseIndex choosing the handler.
 */
package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.modules.live.dialog.ChatRoomSettingsBinding;

import kotlin.jvm.functions.Function0;

public final class ChatRoomSettingsBindingAction implements Function0 {
    public final int caseIndex;
    /**
     * Binding passed to each handler; the handlers are static methods on ChatRoomSettingsDialog,
     * not on the binding.
     */
    public final ChatRoomSettingsBinding owner;

    public ChatRoomSettingsBindingAction(ChatRoomSettingsBinding owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Indices 0 and 1 pick the empty-mic and gift-giving handlers. Every other value,
        // negatives included, reaches onPaidQueueClick.
        switch(caseIndex) {
            case 0:
                return ChatRoomSettingsDialog.onShowEmptyMicClick(owner);
            case 1:
                return ChatRoomSettingsDialog.onGiftGivingClick(owner);
            default:
                return ChatRoomSettingsDialog.onPaidQueueClick(owner);
        }
    }
}
