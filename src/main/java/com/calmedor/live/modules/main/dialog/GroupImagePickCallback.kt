/*
 * Handles an image picked for the group edit dialog. It shows the image in mGroupImage when the
 * binding exists, then always opens the upload dialog with the same file path.
 */
package com.calmedor.live.modules.main.dialog

import com.calmedor.live.utils.EmptyFileSelectCallback
import app.compat.FileModel

/**
 * 群聊图片选择回调
 */
class GroupImagePickCallback(private val editDialog: EditGroupInfoDialog) : EmptyFileSelectCallback() {

    override fun onResult(fileModel: FileModel) {
        super.onResult(fileModel)
        val binding = editDialog.binding
        binding?.mGroupImage?.loadImage(fileModel.path)
        editDialog.openUploadFileDialog(fileModel.path)
    }
}
