package com.calmedor.live.utils;

import java.util.List;

/**
 * Delivers either one selected file or a list of them, or onCancel when nothing is chosen.
 */
public interface SelectResultCallback {
    void onCancel();

    void onResult(SelectedFileModels.SelectedFile selectedFile);

    void onResult(List<SelectedFileModels.SelectedFile> list);
}
