/*
 * Wraps one AgentContactSelectDialog as a Kotlin no-argument function, so one class can stand for
 * two actions; invoke sends the dialog to one of two static AgentContactSelectDialog methods,
 * chosen by caseIndex, and returns the result unchanged.
 */
package com.calmedor.live.modules.agent.dialog;

import kotlin.jvm.functions.Function0;

// No-argument callback on an AgentContactSelectDialog whose body is chosen by caseIndex.
public final class AgentContactSelectSupplier implements Function0 {
    public final int caseIndex;
    public final AgentContactSelectDialog target;

    public AgentContactSelectSupplier(AgentContactSelectDialog agentContactSelectDialog, int i) {
        this.caseIndex = i;
        this.target = agentContactSelectDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return AgentContactSelectDialog.dismissDialog(this.target);
            // Any caseIndex other than 0, negatives included, runs onSaveClick.
            default:
                return AgentContactSelectDialog.onSaveClick(this.target);
        }
    }
}
