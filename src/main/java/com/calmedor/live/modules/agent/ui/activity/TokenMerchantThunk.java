/*
 * Wraps five no-argument actions on a TokenMerchantActivity as Function0 instances, chosen by a
 * case number fixed at construction. Indexes 0 through 3 call onBackClicked, onAvatarClicked,
 * onAgentLevelClicked and onSettingClicked, and every other value calls onFilterClicked. The
 * activity is held in a final field, so an instance always acts on the activity it was built with.
 */
package com.calmedor.live.modules.agent.ui.activity;

import kotlin.jvm.functions.Function0;

public final class TokenMerchantThunk implements Function0 {
    public final int caseIndex;
    public final TokenMerchantActivity activity;


    public TokenMerchantThunk(TokenMerchantActivity value, int caseIndex) {
        this.caseIndex = caseIndex;
        activity = value;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return TokenMerchantActivity.onBackClicked(activity);
            case 1:
                return TokenMerchantActivity.onAvatarClicked(activity);
            case 2:
                return TokenMerchantActivity.onAgentLevelClicked(activity);
            case 3:
                return TokenMerchantActivity.onSettingClicked(activity);
            default:
                return TokenMerchantActivity.onFilterClicked(activity);
        }
    }
}
