/*
 * Builds, at class load, a table from each UploadState ordinal to a switch case number from 1 to
 * 5.
 */
package com.calmedor.live.dialog;

public abstract class UploadStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[UploadState.values().length];
        // Each store is guarded alone, so a constant missing at run time leaves its slot 0 rather
        // than failing the whole table; e.g. Error, ordinal 3, maps to 4.
        try {
            iArr[UploadState.Uploading.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[UploadState.Success.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[UploadState.RetryableError.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[UploadState.Error.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[UploadState.Idle.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
