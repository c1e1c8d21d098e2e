/*
 * Previews a picked file as the room cover, then opens the upload dialog for the same path.
 */
package com.calmedor.live.modules.live.dialog

import com.calmedor.live.utils.EmptyFileSelectCallback
import app.compat.FileModel

internal class RoomCoverUploadCallback(private val dialog: RoomEditDialog) : EmptyFileSelectCallback() {
    override fun onResult(file: FileModel) {
        super.onResult(file)
        // With a null binding the preview is skipped, but the upload dialog still opens.
        dialog.binding?.mRoomCover?.loadImage(file.path)
        dialog.openUploadFileDialog(file.path)
    }
}
