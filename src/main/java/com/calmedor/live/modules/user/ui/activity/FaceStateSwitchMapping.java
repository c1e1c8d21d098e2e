/*
 * Maps each FaceDetectState constant, looked up by ordinal, to a fixed case number from 1 to 7.
 * The order is DETECTING, NO_FACE_DETECTED, FACE_NOT_IN_REGION, FACE_IN_REGION, DETECTION_FAILED,
 * HOLD_STILL and ML_KIT_UNAVAILABLE. Because ordinals are read at run time, a switch over this
 * table keeps working if the enum's declaration order changes.
 */
package com.calmedor.live.modules.user.ui.activity;

import com.calmedor.live.widget.face.FaceDetectState;

public abstract class FaceStateSwitchMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values().length, so any constant not listed below keeps the slot value 0.
        int[] iArr = new int[FaceDetectState.values().length];
        // Each constant has its own try, so one missing at run time leaves only its slot at 0
        // while the rest are still filled.
        try {
            iArr[FaceDetectState.DETECTING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FaceDetectState.NO_FACE_DETECTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[FaceDetectState.FACE_NOT_IN_REGION.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[FaceDetectState.FACE_IN_REGION.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[FaceDetectState.DETECTION_FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[FaceDetectState.HOLD_STILL.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[FaceDetectState.ML_KIT_UNAVAILABLE.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
