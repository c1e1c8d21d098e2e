/*
 * Builds a table from LiveRole ordinal to a switch label in which ANCHOR gets 1 and every other
 * role keeps 0.
 */
package com.calmedor.live.modules.live.ui.fragment;

import com.calmedor.live.modules.live.utils.LiveRole;

public abstract class AnchorSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LiveRole.values().length];
        try {
            // If the ANCHOR constant is missing at run time, its slot stays 0 and class
            // initialization still completes.
            mapping[LiveRole.ANCHOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
