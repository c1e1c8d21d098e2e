/*
 * Mode 1 with files sends only the first file; otherwise the whole list goes, even empty.
 */
package com.calmedor.live.utils

import app.compat.FileModel

suspend fun resultDeliverySCoroutine(
    selectionMode: Int,
    files: List<FileModel>,
    callback: SelectResultCallback
) {
    if (selectionMode == 1 && files.isNotEmpty()) {
        callback.onResult(files[0])
    } else {
        callback.onResult(files)
    }
}
