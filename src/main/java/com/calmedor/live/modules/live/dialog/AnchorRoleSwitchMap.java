package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.modules.live.utils.LiveRole;

// Maps LiveRole ordinals to the branch numbers used by switches over it.
public abstract class AnchorRoleSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Roles not set below stay 0 and match no case. A missing constant is skipped instead of
        // failing class loading.
        int[] mapping = new int[LiveRole.values().length];
        try {
            mapping[LiveRole.ANCHOR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[LiveRole.AUDIENCE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
