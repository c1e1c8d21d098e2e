/*
 * Maps each activity state to a fixed integer code and exposes the constants as a Kotlin
 * EnumEntries list, while lookup by code is handed to a shared resolver.
 */
package com.calmedor.live.modules.live.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 活跃度状态
 * -1: 禁用
 * 0: 空闲
 * 1: 活跃
 */
public enum ActiveState {
    /*public static final*/ DISABLED(-1),
    /*public static final*/ IDLE(0),
    /*public static final*/ ACTIVE(1);
    private final int value;
    private static final EnumEntries<ActiveState> entries;

    ActiveState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries<ActiveState> getEntries() {
        return entries;
    }

    /**
     * The boxed Integer is passed unchanged to LiveEnumResolver, so what a null or unmatched code
     * yields is decided there.
     */
    public static ActiveState fromValue(Integer value) { return LiveEnumResolver.INSTANCE.fromValue(value); }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
