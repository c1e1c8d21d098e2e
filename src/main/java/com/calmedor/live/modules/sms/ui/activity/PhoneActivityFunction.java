package com.calmedor.live.modules.sms.ui.activity;

import kotlin.jvm.functions.Function0;

// Dispatches to the PhoneActivity lambda body selected by switchId.
public final class PhoneActivityFunction implements Function0 {
    public final int switchId;
    public final PhoneActivity owner;

    public PhoneActivityFunction(PhoneActivity owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 2 map to specific clicks. Any other id, negatives included, runs
        // bindPhoneClick.
        return switch (switchId) {
            case 0 -> PhoneActivity.finishClick(owner);
            case 1 -> PhoneActivity.openCountryClick(owner);
            case 2 -> PhoneActivity.sendCodeClick(owner);
            default -> PhoneActivity.bindPhoneClick(owner);
        };
    }
}
