/*
 * Adapts three UserMoreActivity handlers to Android's CompoundButton.OnCheckedChangeListener. Each
 * call passes the activity captured at construction together with the toggled button and its new
 * checked state. Nothing is returned, so any result from the handler is dropped.
 */
package com.calmedor.live.modules.user.ui.activity;

import android.widget.CompoundButton;

public final class UserMoreActivityListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final UserMoreActivity $tmp0;

    public UserMoreActivityListener(UserMoreActivity userMoreActivity, int id) {
        this.id = id;
        this.$tmp0 = userMoreActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // id selects which of the merged listeners this instance runs
        switch (id) {
            case 0:
                // Here id 0 means see-ta and id 1 means see-my, the reverse of
                // UserMoreActivityGetterB where 0 toggles see-my. Keep this in mind when pairing
                // ids between the two classes.
                UserMoreActivity.onSeeTaChanged$lambda$10(this.$tmp0, compoundButton, z);
                return;
            case 1:
                UserMoreActivity.onSeeMyChanged(this.$tmp0, compoundButton, z);
                return;
            default:
                // Ids 2 and above and all negatives run the block-change handler.
                UserMoreActivity.onBlockChanged(this.$tmp0, compoundButton, z);
                return;
        }
    }
}
