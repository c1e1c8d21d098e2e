/*
 * Pairs each exit cause with a numeric code and a readable description, exposes the constants in
 * declaration order as Kotlin entries, and delegates code-to-constant lookup to a shared lookup
 * object.
 */
package com.calmedor.live.modules.live.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 退出原因
 */
public enum ExitReason {
    /*public static final*/ NORMAL(1, "\u6b63\u5e38\u9000\u51fa"),
    /*public static final*/ BACKGROUND_TIMEOUT(2, "\u6302\u540e\u53f0\u8fd0\u884c\u8d85\u65f6\u9000\u51fa"),
    /*public static final*/ INACTIVITY_TIMEOUT(3, "\u65e0\u64cd\u4f5c\u8d85\u65f6\u9000\u51fa"),
    /*public static final*/ LIVE_ID_EXPIRED(4, "\u76f4\u64ad ID \u5931\u6548"),
    /*public static final*/ KICKED_BY_SERVER(5, "\u88ab\u670d\u52a1\u5668\u8e22\u51fa"),
    /*public static final*/ ROOM_DISSOLVED(6, "\u623f\u95f4\u88ab\u89e3\u6563");
    /**
     * The codes run from 1 to 6 in declaration order, and no constant uses 0 or a negative code.
     */
    private final int code;
    /**
     * Holds display text only; lookup goes by code, never by this string.
     */
    private final String description;
    private static final EnumEntries<ExitReason> entries;

    ExitReason(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public static EnumEntries<ExitReason> getEntries() {
        return entries;
    }

    /**
     * Takes a primitive int, so a null code cannot reach it. EnumCodeLookup decides what a code
     * outside 1 to 6 yields.
     */
    public static ExitReason fromCode(int code) { return EnumCodeLookup.INSTANCE.fromCode(code); }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
