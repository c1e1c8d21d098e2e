/*
 * Maps each PeriodType ordinal to a case number for switch statements: DEFAULT to 1 and WEEK to 2.
 * A slot left at 0 has no mapping.
 */
package com.calmedor.live.modules.wallet.dialog;

public abstract class PeriodSwitchMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PeriodType.values().length];
        // NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            iArr[PeriodType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PeriodType.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
