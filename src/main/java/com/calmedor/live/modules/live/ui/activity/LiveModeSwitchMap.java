/*
 * Holds two ordinal-indexed tables. The first gives LiveType VIDEO 1 and VOICE 2, which is the
 * reverse of the numbering in the dialog package's LiveTypeSwitchMap. The second gives LiveRole
 * ANCHOR 1 and every other role 0.
 */
package com.calmedor.live.modules.live.ui.activity;

/**
 * Ordinal lookup tables for switches over {@link com.calmedor.live.modules.live.utils.LiveType}
 * and {@link com.calmedor.live.modules.live.utils.LiveRole}.
 */
public abstract class LiveModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] mapping = new int[com.calmedor.live.modules.live.utils.LiveType.values().length];
        try {
            mapping[com.calmedor.live.modules.live.utils.LiveType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[com.calmedor.live.modules.live.utils.LiveType.VOICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
        // This table is filled in the same static block after the first one is published, with the
        // same per-constant try pattern.
        int[] roleMapping = new int[com.calmedor.live.modules.live.utils.LiveRole.values().length];
        try {
            roleMapping[com.calmedor.live.modules.live.utils.LiveRole.ANCHOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = roleMapping;
    }
}
