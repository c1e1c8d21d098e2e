package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function0;

/**
 * Lambda bridge class LiveDialogOwnerSupplier — wraps a specific lambda body so it
 * can be registered as a listener/supplier/function object from Java.
 */
public final class LiveDialogOwnerSupplier implements Function0 {
    public final DailyStarDialog owner;
    public final int selector;

    public LiveDialogOwnerSupplier(DailyStarDialog owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Both branches take the owning dialog; 0 calls dismissDialog, and any other value calls
        // dismissAndNotify.
        switch (selector) {
            case 0: return DailyStarDialog.dismissDialog(owner);
            default: return DailyStarDialog.dismissAndNotify(owner);
        }
    }
}
