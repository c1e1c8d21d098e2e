package com.calmedor.live.modules.sms.ui.activity;

import kotlin.Unit;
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
        // bindPhone.
        switch (switchId) {
            case 0 -> owner.finish();
            case 1 -> owner.openCountryDialog();
            case 2 -> owner.sendCode();
            default -> owner.bindPhone();
        }
        return Unit.INSTANCE;
    }
}
