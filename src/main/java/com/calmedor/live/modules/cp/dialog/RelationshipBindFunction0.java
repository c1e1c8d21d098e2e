/*
 * Wraps two no-argument actions of RelationshipBindDialog2 as Kotlin Function0 instances. Selector
 * 0 runs onPrimaryAction on the captured dialog, and any other value runs onSecondaryAction,
 * returning the action's result unchanged.
 */
package com.calmedor.live.modules.cp.dialog;

import kotlin.jvm.functions.Function0;

public final class RelationshipBindFunction0 implements Function0 {
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public RelationshipBindFunction0(RelationshipBindDialog2 relationshipBindDialog2, int i) {
        this.selector = i;
        this.owner = relationshipBindDialog2;
    }

    public final RelationshipBindDialog2 owner;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        if (i == 0) {
            return RelationshipBindDialog2.onPrimaryAction(this.owner);
        }
        return RelationshipBindDialog2.onSecondaryAction(this.owner);
    }
}
