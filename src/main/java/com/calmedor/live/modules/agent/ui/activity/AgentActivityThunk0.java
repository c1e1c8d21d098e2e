/*
 * Wraps eight no-argument actions on one AgentActivity as Kotlin Function0 instances, so each can
 * be passed wherever a zero-argument callback is expected. The constructor records the activity
 * and a case number. invoke switches on that number, calls the matching static method with the
 * stored activity and returns its result. Indexes 0 to 6 map one-to-one, and every other value,
 * including negatives, runs openAgentUrlAction.
 */
package com.calmedor.live.modules.agent.ui.activity;

import kotlin.jvm.functions.Function0;

public final class AgentActivityThunk0 implements Function0 {
    public final int caseIndex;
    public final AgentActivity activity;


    public AgentActivityThunk0(AgentActivity value, int caseIndex) {
        this.caseIndex = caseIndex;
        activity = value;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return AgentActivity.finishAction(this.activity);
            case 1:
                return AgentActivity.openBillRecordAction(this.activity);
            case 2:
                return AgentActivity.openUserAction(this.activity);
            case 3:
                return AgentActivity.openAgentLevelDialogAction(this.activity);
            case 4:
                return AgentActivity.openAgentSettingAction(this.activity);
            case 5:
                return AgentActivity.reloadDiamondDuotaAction2(this.activity);
            case 6:
                return AgentActivity.reloadDiamondDuotaAction(this.activity);
            default:
                return AgentActivity.openAgentUrlAction(this.activity);
        }
    }
}
