/*
 * Builds a lookup from ExpandState ordinals to case numbers in which only EXPANDED maps to 1 and
 * every other constant stays 0.
 */
package com.calmedor.live.modules.user.ui.activity;

public abstract class EnumSwitchMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[com.calmedor.live.common.utils.ExpandState.values().length];
        // If EXPANDED is missing at run time, the NoSuchFieldError is swallowed and the table
        // stays all zero.
        try {
            iArr[com.calmedor.live.common.utils.ExpandState.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
