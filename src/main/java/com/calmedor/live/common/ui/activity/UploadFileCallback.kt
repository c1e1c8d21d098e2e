/*
 * Passes the picked file's path to WebActivity's upload dialog after the base callback's own
 * handling.
 */
package com.calmedor.live.common.ui.activity

import com.calmedor.live.utils.EmptyFileSelectCallback
import app.compat.FileModel

class UploadFileCallback(private val activity: WebActivity) : EmptyFileSelectCallback() {

    override fun onResult(file: FileModel) {
        super.onResult(file)
        activity.openUploadFileDialog(file.path)
    }
}
