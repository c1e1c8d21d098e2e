/*
 * Holds two no-argument actions on a ProxySettingsActivity as one Function0 class: case 0 runs
 * onBackClick, and every other case number runs openManageDialog; each gets the stored activity
 * and its result is returned.
 */
package com.calmedor.live.modules.agent.ui.activity;

import kotlin.jvm.functions.Function0;

public final class ProxySettingsThunk0 implements Function0 {
    public final int caseIndex;
    public final ProxySettingsActivity activity;


    public ProxySettingsThunk0(ProxySettingsActivity value, int caseIndex) {
        this.caseIndex = caseIndex;
        activity = value;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ProxySettingsActivity.onBackClick(this.activity);
            default:
                return ProxySettingsActivity.openManageDialog(this.activity);
        }
    }
}
