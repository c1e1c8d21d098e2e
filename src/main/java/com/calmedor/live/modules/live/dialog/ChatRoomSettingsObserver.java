/*
 * Feeds observed values into seven ChatRoomSettingsDialog update methods through one Function1,
 * chosen by caseIndex, and returns the chosen method's result.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function1;

public final class ChatRoomSettingsObserver implements Function1 {
    public final int caseIndex;
    public final ChatRoomSettingsDialog owner;

    public ChatRoomSettingsObserver(ChatRoomSettingsDialog owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * The argument's runtime type must match the case. Only case 2 takes a String and every other
     * case casts to Integer, so a String sent to case 0 throws ClassCastException.
     */
    @Override
    public final Object invoke(Object value) {
        switch(caseIndex) {
            case 0:
                return ChatRoomSettingsDialog.observePaidQueue(owner, (Integer) value);
            case 1:
                return ChatRoomSettingsDialog.observeAmount(owner, (Integer) value);
            case 2:
                return ChatRoomSettingsDialog.observeModeChange(owner, (String) value);
            case 3:
                return ChatRoomSettingsDialog.observeSelectedLayout(owner, (Integer) value);
            case 4:
                return ChatRoomSettingsDialog.observeShowEmptyMic(owner, (Integer) value);
            case 5:
                return ChatRoomSettingsDialog.observeConnectionRequest(owner, (Integer) value);
            // Every index outside 0 to 5 ends here, so an unexpected index updates gift giving
            // without any error.
            default:
                return ChatRoomSettingsDialog.observeGiftGiving(owner, (Integer) value);
        }
    }
}
