/*
 * Lists the states a face capture session reports through onStatusChanged; getEntries returns a
 * Kotlin EnumEntries list that is built once from values().
 */
package com.calmedor.live.widget.face;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FaceStatus {
    DETECTING,
    NO_FACE_DETECTED,
    FACE_NOT_IN_REGION,
    FACE_IN_REGION,
    DETECTION_FAILED,
    HOLD_STILL,
    ML_KIT_UNAVAILABLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FaceStatus> getEntries() {
        return $ENTRIES;
    }
}
