/*
 * Builds, once at class initialization, a lookup from ActivationState ordinals to the case numbers
 * 1 to 3.
 */
package com.calmedor.live.modules.live.widget;

import com.calmedor.live.modules.live.utils.ActivationState;

public abstract class StateSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each state's ordinal to its case index in "when" branches.
    static {
        // Sized by the enum as loaded at run time, so ordinals of unlisted states stay 0; each
        // guarded store lets a constant absent at run time leave its slot at 0 instead of failing
        // initialization.
        int[] mapping = new int[ActivationState.values().length];
        try {
            mapping[ActivationState.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ActivationState.IDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ActivationState.ACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
