/*
 * Packs two no-argument actions on an AgentContactActivity into one Function0 class: case 0 calls
 * finishActivity, and every other case number calls openRegionDialog with the stored activity.
 */
package com.calmedor.live.modules.agent.ui.activity;

import kotlin.jvm.functions.Function0;

public final class AgentContactThunk implements Function0 {
    public final int caseIndex;
    public final AgentContactActivity activity;


    public AgentContactThunk(AgentContactActivity value, int caseIndex) {
        this.caseIndex = caseIndex;
        activity = value;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return AgentContactActivity.finishActivity(this.activity);
            default:
                return AgentContactActivity.openRegionDialog(this.activity);
        }
    }
}
