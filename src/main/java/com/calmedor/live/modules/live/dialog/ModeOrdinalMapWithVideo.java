package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.modules.live.utils.LiveMode;

// Maps live mode ordinals to the branch index used by a when over the mode.
public abstract class ModeOrdinalMapWithVideo {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // VOICE maps to branch 1 and VIDEO to branch 2, and any other mode stays 0.
        int[] mapping = new int[LiveMode.values().length];
        try {
            mapping[LiveMode.VOICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // A mode missing at runtime leaves its slot at 0 instead of failing initialization.
        try {
            mapping[LiveMode.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
