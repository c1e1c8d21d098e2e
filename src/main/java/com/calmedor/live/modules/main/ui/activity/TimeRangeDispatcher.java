/*
 * Adapts a two-argument callback of an Interval and a Long into one of two SendSmsCoroutine
 * helpers. Each helper is also given the stored LoginPhoneBinding.
 */
package com.calmedor.live.modules.main.ui.activity;

import app.ui.binding.LoginPhoneBinding;

import com.drake.net.time.Interval;

import kotlin.jvm.functions.Function2;

public final class TimeRangeDispatcher implements Function2 {
    public final int $r8$classId;
    public final LoginPhoneBinding f$0;

    public TimeRangeDispatcher(LoginPhoneBinding loginPhoneBinding, int i) {
        this.$r8$classId = i;
        this.f$0 = loginPhoneBinding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast and unboxed before the switch, for every id. A wrong type or a
        // null Long therefore fails before any helper runs.
        int i = this.$r8$classId;
        Interval interval = (Interval) obj;
        long longValue = ((Long) obj2).longValue();
        switch (i) {
            case 0:
                return SendSmsCoroutine.resetUIStateAndStartCountdown$lambda1$lambda0(this.f$0, interval, longValue);
            default:
                return SendSmsCoroutine.resetUIStateAndStartCountdown$lambda1$lambda2(this.f$0, interval, longValue);
        }
    }
}
