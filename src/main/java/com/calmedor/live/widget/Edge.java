/*
 * Four sides, LEFT, TOP, RIGHT and BOTTOM, with ordinals 0 to 3; getEntries lists them in that
 * order.
 */
package com.calmedor.live.widget;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Edge {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    private static final EnumEntries<Edge> entries = EnumEntriesKt.enumEntries($values());

    private static final Edge[] $values() {
        return new Edge[]{LEFT, TOP, RIGHT, BOTTOM};
    }

    public static EnumEntries<Edge> getEntries() {
        return entries;
    }
}
