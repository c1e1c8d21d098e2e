/*
 * Wraps four no-argument actions on an AgentSettingActivity as Function0 values. Index 0 calls
 * onBackClick, 1 calls onPaymentMethodClick and 2 calls onContactDetailsClick. Every other value,
 * including negatives and numbers above 3, calls onPriceListClick. Each gets the stored activity
 * and its result is returned.
 */
package com.calmedor.live.modules.agent.ui.activity;

import kotlin.jvm.functions.Function0;

public final class AgentSettingThunk implements Function0 {
    public final int caseIndex;
    public final AgentSettingActivity activity;


    public AgentSettingThunk(AgentSettingActivity value, int caseIndex) {
        this.caseIndex = caseIndex;
        activity = value;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return AgentSettingActivity.onBackClick(this.activity);
            case 1:
                return AgentSettingActivity.onPaymentMethodClick(this.activity);
            case 2:
                return AgentSettingActivity.onContactDetailsClick(this.activity);
            default:
                return AgentSettingActivity.onPriceListClick(this.activity);
        }
    }
}
