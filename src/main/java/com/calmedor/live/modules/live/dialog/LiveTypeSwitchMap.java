/*
 * Index this table by LiveType ordinal: VOICE gives 1, VIDEO gives 2, and every other constant
 * stays 0.
 */
package com.calmedor.live.modules.live.dialog;

/**
 * Ordinal lookup table for switches over {@link com.calmedor.live.modules.live.utils.LiveType}.
 */
public abstract class LiveTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[com.calmedor.live.modules.live.utils.LiveType.values().length];
        // Each entry is set in its own try, so a NoSuchFieldError for one constant leaves the
        // other entry and the table intact.
        try {
            mapping[com.calmedor.live.modules.live.utils.LiveType.VOICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[com.calmedor.live.modules.live.utils.LiveType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
