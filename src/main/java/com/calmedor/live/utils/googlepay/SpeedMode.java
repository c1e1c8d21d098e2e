/*
 * Three speed settings, NONE, FAST and NORMAL, with ordinals 0, 1 and 2; getEntries returns them
 * in that order.
 */
package com.calmedor.live.utils.googlepay;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SpeedMode {
    NONE,
    FAST,
    NORMAL;

    private static final EnumEntries<SpeedMode> entries = EnumEntriesKt.enumEntries($values());

    private static final SpeedMode[] $values() {
        return new SpeedMode[]{NONE, FAST, NORMAL};
    }

    public static EnumEntries<SpeedMode> getEntries() {
        return entries;
    }
}
