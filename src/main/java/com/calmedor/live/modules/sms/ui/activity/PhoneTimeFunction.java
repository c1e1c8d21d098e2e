/*
 * Wraps PhoneCountdown's tick and finish handlers as a two-argument Kotlin function for an
 * Interval timer. Id 0 means tick and any other id means finish.
 */
package com.calmedor.live.modules.sms.ui.activity;

import com.drake.net.time.Interval;

import kotlin.jvm.functions.Function2;

// Dispatches countdown callbacks to PhoneCountdown by switchId.
public final class PhoneTimeFunction implements Function2 {
    public final int switchId;
    public final PhoneActivity owner;

    public PhoneTimeFunction(PhoneActivity owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Interval timer = (Interval) receiver;
        // The value is cast to Long, not unboxed, so a null value reaches the handler unchanged.
        Long value = (Long) argument;
        return switch (switchId) {
            case 0 -> PhoneCountdown.onCountdownTick(owner, timer, value);
            default -> PhoneCountdown.onCountdownFinish(owner, timer, value);
        };
    }
}
