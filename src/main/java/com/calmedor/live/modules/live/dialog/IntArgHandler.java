/*
 * One-argument Kotlin function that forwards an Integer to a SeatHost switch-sync method. Kind 0
 * syncs the audience-apply switch, and any other kind syncs the only-fans switch.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function1;

public final class IntArgHandler implements Function1 {
    public final int kind;
    public final SeatHost owner;

    public IntArgHandler(SeatHost host, int k) {
        this.kind = k;
        this.owner = host;
    }

    @Override
    public final Object invoke(Object first) {
        switch (this.kind) {
            case 0:
                // A non-Integer argument throws ClassCastException before SeatHost is reached.
                return SeatHost.syncAudienceApplySwitch(this.owner, (Integer) first);
            default:
                return SeatHost.syncOnlyFansSwitch(this.owner, (Integer) first);
        }
    }
}
