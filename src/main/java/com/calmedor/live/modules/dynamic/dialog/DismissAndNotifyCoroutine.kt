/*
 * Dismisses the upload dialog, then passes its data to callback if one is set.
 */
package com.calmedor.live.modules.dynamic.dialog

/**
 * dismiss 并回调
 */
internal fun UploadDynamicFilesDialog.dismissAndNotify() {
    dismissSafe()
    callback?.invoke(data)
}
