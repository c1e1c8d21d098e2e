/*
 * Lists four camera capture features; getEntries returns a Kotlin EnumEntries list built once from
 * values() and cached.
 */
package app.camera2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CaptureFeature {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT;

    private static final EnumEntries<CaptureFeature> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CaptureFeature> getEntries() {
        return $ENTRIES;
    }
}
