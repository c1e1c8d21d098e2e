/*
 * After the base callback runs, passes the selected file's path to the theme dialog's upload step.
 */
package com.calmedor.live.modules.room.dialog

import com.calmedor.live.utils.EmptyFileSelectCallback
import app.compat.FileModel

class UploadFileCallback(private val dialog: RoomThemeDialog) : EmptyFileSelectCallback() {
    override fun onResult(file: FileModel) {
        super.onResult(file)
        dialog.openUploadFileDialog(file.path)
    }
}
