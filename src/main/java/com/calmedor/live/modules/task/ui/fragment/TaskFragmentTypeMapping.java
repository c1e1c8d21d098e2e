/*
 * Fills, at class load, an array sized to RewardType's constants, marking DIAMOND's ordinal with 1
 * and leaving the rest 0.
 */
package com.calmedor.live.modules.task.ui.fragment;

import reward.RewardType;

// Maps RewardType ordinals to when-branch indexes.
public abstract class TaskFragmentTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RewardType.values().length];
        // A missing DIAMOND constant is caught, so the array stays all zeros.
        try {
            mapping[RewardType.DIAMOND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
