/*
 * Bundles seven ChatRoomSettingsDialog click handlers behind one Function0. caseIndex is fixed in
 * the constructor and picks the handler that invoke calls, and that handler's return value is
 * passed back as is.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function0;

public final class ChatRoomSettingsClickAction implements Function0 {
    public final int caseIndex;
    public final ChatRoomSettingsDialog owner;

    public ChatRoomSettingsClickAction(ChatRoomSettingsDialog owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 3 cover layout, chat-room switch, connection request and voice/video. Cases
        // 4 and 5 pick the 100 and 500 amount handlers, and any other index, such as 6 or -1,
        // calls onAmount1000Click.
        switch(caseIndex) {
            case 0:
                return ChatRoomSettingsDialog.onFloatLayoutClick(owner);
            case 1:
                return ChatRoomSettingsDialog.onSwitchToChatRoomClick(owner);
            case 2:
                return ChatRoomSettingsDialog.onConnectionRequestClick(owner);
            case 3:
                return ChatRoomSettingsDialog.onVoiceVideoClick(owner);
            case 4:
                return ChatRoomSettingsDialog.onAmount100Click(owner);
            case 5:
                return ChatRoomSettingsDialog.onAmount500Click(owner);
            default:
                return ChatRoomSettingsDialog.onAmount1000Click(owner);
        }
    }
}
