/*
 * Two period choices, DEFAULT and WEEK. getEntries returns a list built once from values() in
 * declaration order; PeriodSwitchMapping relies on these ordinals.
 */
package com.calmedor.live.modules.wallet.dialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PeriodType {
    DEFAULT,
    WEEK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PeriodType> getEntries() {
        return $ENTRIES;
    }
}
