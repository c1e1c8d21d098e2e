/*
 * Gives the two room roles integer codes, 20 for the anchor and 21 for the audience, and exposes
 * them as Kotlin entries.
 */
package com.calmedor.live.modules.live.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 角色类型
 */
public enum RoleType {
    /*public static final*/ ANCHOR(20),
    /*public static final*/ AUDIENCE(21);
    private final int value;
    private static final EnumEntries<RoleType> entries;

    RoleType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries<RoleType> getEntries() {
        return entries;
    }

    /**
     * Takes a primitive int and delegates, so IntCodedEnumLookup decides what a code other than 20
     * or 21 yields.
     */
    public static RoleType fromValue(int value) { return IntCodedEnumLookup.INSTANCE.fromValue(value); }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
