/*
 * Zero-argument callbacks for a MediaPickerDialog, which is held in the field named adapter. Index
 * 0 runs the dismiss callback, 1 the photo callback and any other index the video callback, each
 * through a static method of the dialog.
 */
package com.calmedor.live.modules.dynamic.dialog;

import kotlin.jvm.functions.Function0;

public final class DynamicAdapterFunction implements Function0 {
    public final MediaPickerDialog adapter;
    // Selects which callback body invoke runs.
    public final int caseIndex;

    public DynamicAdapterFunction(MediaPickerDialog adapter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
    }


    @Override
    public final Object invoke() {
        switch (this.caseIndex)
        {
            case 0: {
                return MediaPickerDialog.invokeDismissCallback(this.adapter);
            }

            case 1: {
                return MediaPickerDialog.invokePhotoCallback(this.adapter);
            }

            default:
                return MediaPickerDialog.invokeVideoCallback(this.adapter);
        }
    }
}
