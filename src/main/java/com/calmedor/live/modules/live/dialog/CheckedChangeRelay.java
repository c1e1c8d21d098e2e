/*
 * Relays a compound button's checked-state change to one of two static SeatHost handlers, passing
 * on the owner, the button and the new state.
 */
package com.calmedor.live.modules.live.dialog;

import android.widget.CompoundButton;

public final class CheckedChangeRelay implements CompoundButton.OnCheckedChangeListener {
    public final int $id;
    public final SeatHost owner;

    /**
     * An id of 0 routes to the audience-apply handler, and any other id, not just 1, routes to the
     * only-fans handler.
     */
    public CheckedChangeRelay(SeatHost seatHost, int i) {
        this.$id = i;
        this.owner = seatHost;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.$id) {
            case 0:
                SeatHost.onAudienceApplyCheckedChanged(this.owner, compoundButton, z);
                return;
            default:
                SeatHost.onOnlyFansCheckedChanged(this.owner, compoundButton, z);
                return;
        }
    }
}
