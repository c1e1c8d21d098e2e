/*
 * Handles a file picked in the mic settings dialog. It shows the file's path in the image list,
 * then opens the upload dialog for that same path.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.brv.utils.models
import com.calmedor.live.utils.EmptyFileSelectCallback
import app.compat.FileModel
import app.ui.binding.DialogEditMicGifBinding

internal class ImagePickCallback(
    private val dialog: MicSettingDialog,
) : EmptyFileSelectCallback() {

    override fun onResult(file: FileModel) {
        super.onResult(file)
        (dialog.binding as? DialogEditMicGifBinding)?.mImageList?.models = listOf(file.path, "")
        dialog.openUploadFileDialog(file.path)
    }
}
