/*
 * Adapts Android's checked-change callback to two ChatRoomSettingsDialog handlers and passes the
 * button and its new checked state on unchanged.
 */
package com.calmedor.live.modules.live.dialog;

import android.widget.CompoundButton;

public final class ChatRoomSettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseIndex;
    public final ChatRoomSettingsDialog owner;

    public ChatRoomSettingsCheckedListener(ChatRoomSettingsDialog owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Index 0 routes to the empty-mic handler and any other index to the gift handler, so the
        // index fixed in the constructor decides which setting a toggle updates.
        switch(caseIndex) {
            case 0:
                ChatRoomSettingsDialog.onShowEmptyMicCheckedChanged(owner, button, isChecked);
                return;
            default:
                ChatRoomSettingsDialog.onGiftCheckedChanged(owner, button, isChecked);
                return;
        }
    }
}
