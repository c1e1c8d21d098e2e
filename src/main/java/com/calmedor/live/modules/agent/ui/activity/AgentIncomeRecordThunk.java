/*
 * Turns three no-argument actions on an AgentIncomeRecordActivity into Function0 objects. The
 * stored case number picks onBackClicked for 0, onFilterClicked for 1 and onTimeRangeClicked for
 * every other value; each receives the stored activity and its result is returned.
 */
package com.calmedor.live.modules.agent.ui.activity;

import kotlin.jvm.functions.Function0;

public final class AgentIncomeRecordThunk implements Function0 {
    public final int caseIndex;
    public final AgentIncomeRecordActivity activity;


    public AgentIncomeRecordThunk(AgentIncomeRecordActivity value, int caseIndex) {
        this.caseIndex = caseIndex;
        activity = value;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return AgentIncomeRecordActivity.onBackClicked(activity);
            case 1:
                return AgentIncomeRecordActivity.onFilterClicked(activity);
            default:
                return AgentIncomeRecordActivity.onTimeRangeClicked(activity);
        }
    }
}
