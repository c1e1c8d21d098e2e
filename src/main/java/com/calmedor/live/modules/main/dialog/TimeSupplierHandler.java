/*
 * Adapts a CountdownGoDialog into a two-argument function taking an Interval and a boxed Long.
 * Code 0 calls updateCountdown and any other code calls dismissOnClose, both with the same
 * unpacked pair.
 */
package com.calmedor.live.modules.main.dialog;

import com.drake.net.time.Interval;

import kotlin.jvm.functions.Function2;

public final class TimeSupplierHandler implements Function2 {
    // Selects which callback of the target this instance forwards to.
    public final int classId;
    public final CountdownGoDialog target;

    public TimeSupplierHandler(CountdownGoDialog countdownGoDialog, int i2) {
        this.classId = i2;
        this.target = countdownGoDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.classId;
        // Both arguments are cast and unboxed before the switch, so a wrong type or a null Long
        // fails before any branch is chosen, whatever the code.
        Interval countdownTimer = (Interval) obj;
        long longValue = ((Long) obj2).longValue();
        switch (i2) {
            case 0:
                return CountdownGoDialog.updateCountdown(this.target, countdownTimer, longValue);
            default:
                return CountdownGoDialog.dismissOnClose(this.target, countdownTimer, longValue);
        }
    }
}
