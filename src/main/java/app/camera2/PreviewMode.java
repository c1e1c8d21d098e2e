/*
 * Three preview modes, exposed through a cached Kotlin EnumEntries list returned by getEntries.
 */
package app.camera2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PreviewMode {
    OFF,
    ON,
    PREVIEW;

    private static final EnumEntries<PreviewMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PreviewMode> getEntries() {
        return $ENTRIES;
    }
}
