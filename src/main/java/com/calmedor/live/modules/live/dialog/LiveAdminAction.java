/*
 * Exposes five LiveAdminDialog click handlers as one Function0. invoke calls the handler chosen by
 * caseIndex and returns its result.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function0;

public final class LiveAdminAction implements Function0 {
    public final int caseIndex;
    public final LiveAdminDialog owner;

    public LiveAdminAction(LiveAdminDialog owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 3 pick the tip, record, user-management and bulletin-edit handlers. Every
        // other value, negatives included, calls onAddAdminClick.
        switch(caseIndex) {
            case 0:
                return LiveAdminDialog.onAddAdminTipClick(owner);
            case 1:
                return LiveAdminDialog.onRecordClick(owner);
            case 2:
                return LiveAdminDialog.onManageUserClick(owner);
            case 3:
                return LiveAdminDialog.onBulletinEditClick(owner);
            default:
                return LiveAdminDialog.onAddAdminClick(owner);
        }
    }
}
