/*
 * Maps the two live room kinds to string keys, video to "live" and voice to "chat", so a key never
 * matches its constant's name.
 */
package com.calmedor.live.modules.live.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LiveType {
    /*public static final*/ VIDEO("live"),
    /*public static final*/ VOICE("chat");
    private final String value;
    private static final EnumEntries<LiveType> entries;

    LiveType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<LiveType> getEntries() {
        return entries;
    }

    /**
     * Callers must pass the key rather than the constant name, so VOICE is matched by "chat". The
     * matching is done by StringCodedEnumLookup.
     */
    public static LiveType fromValue(String value) { return StringCodedEnumLookup.INSTANCE.fromValue(value); }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
