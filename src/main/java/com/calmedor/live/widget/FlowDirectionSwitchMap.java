/*
 * Builds a table from FlowDirection ordinal to a case number for switches over FlowDirection:
 * LEFT_TO_RIGHT maps to 1, TOP_TO_BOTTOM to 2, TOP_RIGHT_TO_BOTTOM_LEFT to 3.
 */
package com.calmedor.live.widget;

public abstract class FlowDirectionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[FlowDirection.values().length];
        // Each entry is guarded, so a missing constant leaves its slot at 0 instead of failing
        // class setup.
        try {
            iArr[FlowDirection.LEFT_TO_RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FlowDirection.TOP_TO_BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FlowDirection.TOP_RIGHT_TO_BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
