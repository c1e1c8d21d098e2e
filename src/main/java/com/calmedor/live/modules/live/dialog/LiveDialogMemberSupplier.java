/*
 * Runs one of nine UserBanDialog loaders with no arguments, passing the dialog captured at
 * construction. An int selector fixed at construction chooses the loader, and the loader's result
 * is returned to the caller.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function0;

/**
 * Lambda bridge class LiveDialogMemberSupplier — wraps a specific lambda body so it
 * can be registered as a listener/supplier/function object from Java.
 */
public final class LiveDialogMemberSupplier implements Function0 {
    /**
     * Passed as the only argument to every loader below.
     */
    public final UserBanDialog owner;
    public final int selector;

    public LiveDialogMemberSupplier(UserBanDialog owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 7 each map to one loader; any other value, negatives included, runs
        // loadBanInfo through the default branch.
        switch (selector) {
            case 0: return UserBanDialog.loadBanTypes(owner);
            case 1: return UserBanDialog.loadBanDurations(owner);
            case 2: return UserBanDialog.loadBanLevels(owner);
            case 3: return UserBanDialog.loadBanTargets(owner);
            case 4: return UserBanDialog.loadBanReasons(owner);
            case 5: return UserBanDialog.loadBanHistory(owner);
            case 6: return UserBanDialog.loadBanMembers(owner);
            case 7: return UserBanDialog.loadBanRecords(owner);
            // Reached by every selector above 7 or below 0, not only by 8.
            default: return UserBanDialog.loadBanInfo(owner);
        }
    }
}
