/*
 * Two visibility states, SHOW at ordinal 0 and HIDE at ordinal 1; getEntries returns them in
 * declaration order.
 */
package com.calmedor.live.widget;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VisibilityState {
    SHOW,
    HIDE;

    private static final EnumEntries<VisibilityState> entries = EnumEntriesKt.enumEntries($values());

    private static final VisibilityState[] $values() {
        return new VisibilityState[]{SHOW, HIDE};
    }

    public static EnumEntries<VisibilityState> getEntries() {
        return entries;
    }
}
