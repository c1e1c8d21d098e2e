/*
 * Three flow directions, each carrying an integer value that equals its ordinal (0, 1, 2).
 * getValue returns that value.
 */
package com.calmedor.live.widget;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FlowDirection {
    LEFT_TO_RIGHT(0),
    TOP_TO_BOTTOM(1),
    TOP_RIGHT_TO_BOTTOM_LEFT(2);

    private static final EnumEntries<FlowDirection> entries = EnumEntriesKt.enumEntries($values());
    /**
     * The companion is the TextDirectionParser object.
     */
    public static final TextDirectionParser Companion = TextDirectionParser.INSTANCE;
    /**
     * The value is fixed per constant. If the constants were reordered, ordinals would change but
     * these numbers would not, so code comparing the two would disagree.
     */
    private final int value;

    private static final /* synthetic */ FlowDirection[] $values() {
        return new FlowDirection[]{LEFT_TO_RIGHT, TOP_TO_BOTTOM, TOP_RIGHT_TO_BOTTOM_LEFT};
    }

    public static EnumEntries<FlowDirection> getEntries() {
        return entries;
    }

    FlowDirection(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
