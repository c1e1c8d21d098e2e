/*
 * Signal levels declared in the order EXCELLENT, GOOD, FAIR, POOR, which fixes their ordinals 0 to
 * 3, with one immutable entries list.
 */
package com.calmedor.live.app.api.interceptor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// 信号质量枚举
public enum SignalQuality {
    EXCELLENT,
    GOOD,
    FAIR,
    POOR;

    private static final EnumEntries<SignalQuality> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SignalQuality> getEntries() {
        return $ENTRIES;
    }
}
