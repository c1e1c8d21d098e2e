package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.modules.live.utils.LiveMode;

// Maps live mode ordinals to the branch index used by a when over the mode.
public abstract class ModeOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array has one slot per mode, and every mode except VOICE keeps 0, meaning no branch.
        int[] mapping = new int[LiveMode.values().length];
        try {
            mapping[LiveMode.VOICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
