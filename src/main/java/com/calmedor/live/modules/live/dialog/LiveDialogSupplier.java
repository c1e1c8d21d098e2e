package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function0;

/**
 * Lambda bridge class LiveDialogSupplier — wraps a specific lambda body so it
 * can be registered as a listener/supplier/function object from Java.
 */
public final class LiveDialogSupplier implements Function0 {
    public final MicManageDialog owner;
    public final int selector;

    public LiveDialogSupplier(MicManageDialog owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // 0 runs onEditClick, 1 onMicLockClick, and every other value, negatives included,
        // onSettingClick.
        switch (selector) {
            case 0: return MicManageDialog.onEditClick(owner);
            case 1: return MicManageDialog.onMicLockClick(owner);
            default: return MicManageDialog.onSettingClick(owner);
        }
    }
}
