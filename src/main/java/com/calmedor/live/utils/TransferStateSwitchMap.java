/*
 * Lookup table for switching on TransferState by ordinal; every state other than the two mapped
 * reads 0.
 */
package com.calmedor.live.utils;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

// Maps TransferState ordinals to switch cases: COMPLETED -> 1, CANCELED -> 2.
public abstract class TransferStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TransferState.values().length];
        // Each entry sits in its own try, so a constant absent from the runtime enum leaves the
        // other entry filled.
        try {
            mapping[TransferState.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TransferState.CANCELED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
