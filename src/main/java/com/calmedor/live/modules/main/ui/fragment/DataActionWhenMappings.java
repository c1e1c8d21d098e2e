/*
 * Builds a per-ordinal lookup table once, during class initialisation.
 */
package com.calmedor.live.modules.main.ui.fragment;

// Maps DataAction ordinals to when-branch indexes.
public abstract class DataActionWhenMappings {
    /**
     * LOAD_DATA maps to 1, UPDATE_DATA to 2, DELETE_DATA to 3, and any other constant to 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[DataAction.values().length];
        // Each entry is guarded on its own, so a constant missing at runtime leaves its slot at 0
        // without failing initialisation.
        try {
            is[DataAction.LOAD_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DataAction.UPDATE_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DataAction.DELETE_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
