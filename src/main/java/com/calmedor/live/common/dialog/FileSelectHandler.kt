/*
 * After the base callback runs, hands the picked file's path to the web dialog's upload dialog.
 */
package com.calmedor.live.common.dialog

import com.calmedor.live.utils.EmptyFileSelectCallback
import app.compat.FileModel

class FileSelectHandler(private val dialog: WebPageDialog) : EmptyFileSelectCallback() {
    override fun onResult(file: FileModel) {
        super.onResult(file)
        dialog.openUploadFileDialog(file.path)
    }

}
