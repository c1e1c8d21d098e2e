package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.modules.live.utils.LiveRole;

// Maps LiveRole ordinals to the branch numbers used by switches over it.
public abstract class AnchorSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Only ANCHOR maps to 1, and every other role stays 0.
        int[] mapping = new int[LiveRole.values().length];
        try {
            mapping[LiveRole.ANCHOR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
