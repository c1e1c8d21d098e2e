/*
 * Listener for a file picker that reports either cancellation, one FileModel, or a list of them.
 */
package com.calmedor.live.utils;

import app.compat.FileModel;

import java.util.List;

public interface SelectResultCallback {
    void onCancel();

    void onResult(FileModel selectedFile);

    void onResult(List<FileModel> list);
}
