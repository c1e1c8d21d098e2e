/*
 * Passes a picked file's path first to the supplied callback, then to
 * OrderDetailsDialog.openUploadFileDialog, after EmptyFileSelectCallback's own handling.
 */
package com.calmedor.live.modules.agent.dialog

import com.calmedor.live.utils.EmptyFileSelectCallback
import app.compat.FileModel

// 选中文件后回传路径，并打开上传弹窗
class UploadFileCallback(
    private val callback: (file: String) -> Unit,
    private val dialog: OrderDetailsDialog
) : EmptyFileSelectCallback() {
    override fun onResult(file: FileModel) {
        super.onResult(file)
        callback.invoke(file.path)
        dialog.openUploadFileDialog(file.path)
    }
}
