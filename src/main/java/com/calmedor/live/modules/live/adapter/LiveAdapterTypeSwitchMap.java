package com.calmedor.live.modules.live.adapter;

import com.calmedor.live.modules.live.utils.LiveMediaType;

/** Maps LiveMediaType ordinals to the case labels of a switch over that enum. */
public abstract class LiveAdapterTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by ordinal, unmapped constants stay 0 and match no case; a VIDEO constant absent
        // at runtime is ignored.
        int[] mapping = new int[LiveMediaType.values().length];
        try {
            mapping[LiveMediaType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
