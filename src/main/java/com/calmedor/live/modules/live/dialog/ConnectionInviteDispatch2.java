/*
 * Bridges the two callbacks of a drake Interval timer to ConnectionInviteDialog. Id 0 forwards to
 * the subscribe handler and any other id forwards to the finish handler, and both receive the
 * Interval and a Long.
 */
package com.calmedor.live.modules.live.dialog;

import com.drake.net.time.Interval;

import kotlin.jvm.functions.Function2;

public final class ConnectionInviteDispatch2 implements Function2 {
    public final int $id;
    public final ConnectionInviteDialog target;

    public ConnectionInviteDispatch2(ConnectionInviteDialog connectionInviteDialog, int i) {
        this.$id = i;
        this.target = connectionInviteDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                return ConnectionInviteDialog.invokeSubscribeCallback(this.target, (Interval) obj, (Long) obj2);
            default:
                return ConnectionInviteDialog.invokeFinishCallback(this.target, (Interval) obj, (Long) obj2);
        }
    }
}
