/*
 * Builds a table indexed by ExpandState ordinal. It holds 1 for EXPANDED, 2 for IDLE and 0 for any
 * other constant, since new int arrays start zeroed.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import com.calmedor.live.common.utils.ExpandState;

// Maps ExpandState ordinals to the branch numbers used by when-expressions.
public abstract class ExpandStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ExpandState.values().length];
        // A constant missing at run time raises NoSuchFieldError. It is swallowed, so that entry
        // stays 0 and the static initializer still completes.
        try {
            mapping[ExpandState.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExpandState.IDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
