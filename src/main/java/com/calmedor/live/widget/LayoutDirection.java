/*
 * Two layout directions, FROM_RIGHT_TO_LEFT at ordinal 0 and FORM_LEFT_TO_RIGHT at ordinal 1;
 * getEntries lists them in that order.
 */
package com.calmedor.live.widget;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LayoutDirection {
    FROM_RIGHT_TO_LEFT,
    FORM_LEFT_TO_RIGHT;

    private static final EnumEntries<LayoutDirection> entries = EnumEntriesKt.enumEntries($values());

    private static final LayoutDirection[] $values() {
        return new LayoutDirection[]{FROM_RIGHT_TO_LEFT, FORM_LEFT_TO_RIGHT};
    }

    public static EnumEntries<LayoutDirection> getEntries() {
        return entries;
    }
}
