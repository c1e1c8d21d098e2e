/*
 * Index this table by ExitReason ordinal to get case numbers. BACKGROUND_TIMEOUT,
 * INACTIVITY_TIMEOUT, LIVE_ID_EXPIRED, KICKED_BY_SERVER and ROOM_DISSOLVED give 1 to 5 in that
 * order, and every other constant gives 0. For example, if ROOM_DISSOLVED had ordinal 4, then
 * mapping[4] would hold 5.
 */
package com.calmedor.live.modules.live.ui.activity;

/**
 * Ordinal lookup table for switches over {@link com.calmedor.live.modules.live.utils.ExitReason}.
 */
public abstract class KickReasonSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized by values().length, so every ordinal is a valid index.
        int[] mapping = new int[com.calmedor.live.modules.live.utils.ExitReason.values().length];
        // Each constant gets its own try, so a NoSuchFieldError skips only that entry.
        try {
            mapping[com.calmedor.live.modules.live.utils.ExitReason.BACKGROUND_TIMEOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[com.calmedor.live.modules.live.utils.ExitReason.INACTIVITY_TIMEOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[com.calmedor.live.modules.live.utils.ExitReason.LIVE_ID_EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[com.calmedor.live.modules.live.utils.ExitReason.KICKED_BY_SERVER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[com.calmedor.live.modules.live.utils.ExitReason.ROOM_DISSOLVED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
