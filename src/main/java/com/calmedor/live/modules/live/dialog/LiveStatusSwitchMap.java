package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.modules.live.utils.LiveStatus;

// Maps LiveStatus ordinals to the branch numbers used by switches over it.
public abstract class LiveStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Statuses not set below stay 0 and match no case. The caught NoSuchFieldError leaves a
        // missing constant at 0 instead of failing class loading.
        int[] mapping = new int[LiveStatus.values().length];
        try {
            mapping[LiveStatus.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[LiveStatus.IDLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
