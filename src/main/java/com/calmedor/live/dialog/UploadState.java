/*
 * Lists the five upload states in declaration order, which sets the ordinals 0 to 4 that
 * UploadStateMapping indexes by.
 */
package com.calmedor.live.dialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UploadState {
    Idle,
    Uploading,
    Success,
    Error,
    RetryableError;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UploadState> getEntries() {
        return $ENTRIES;
    }
}
