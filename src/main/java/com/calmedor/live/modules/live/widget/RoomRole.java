/*
 * Lists the four roles a room participant can hold; entries is built once from values() and reused
 * by getEntries.
 */
package com.calmedor.live.modules.live.widget;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoomRole {
    HOST,
    ANCHOR,
    AUDIENCE,
    OTHER;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RoomRole> getEntries() {
        return entries;
    }
}
