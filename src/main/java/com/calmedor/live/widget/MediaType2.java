/*
 * Media kinds NONE, IMAGE and VIDEO, with ordinals 0 to 2; getEntries returns them in that order.
 */
package com.calmedor.live.widget;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaType2 {
    NONE,
    IMAGE,
    VIDEO;

    private static final EnumEntries<MediaType2> entries = EnumEntriesKt.enumEntries($values());

    private static final MediaType2[] $values() {
        return new MediaType2[]{NONE, IMAGE, VIDEO};
    }

    public static EnumEntries<MediaType2> getEntries() {
        return entries;
    }
}
