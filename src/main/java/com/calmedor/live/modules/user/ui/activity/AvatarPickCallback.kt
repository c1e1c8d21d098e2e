/*
 * Shows a picked file in the edit screen's avatar view, then opens the upload dialog for that same
 * path.
 */
package com.calmedor.live.modules.user.ui.activity

import com.calmedor.live.utils.EmptyFileSelectCallback
import app.compat.FileModel

class AvatarPickCallback(private val activity: UserEditActivity) : EmptyFileSelectCallback() {

    override fun onResult(file: FileModel) {
        super.onResult(file)
        activity.binding.mAvatar.loadImage(file.path)
        activity.openUploadFileDialog(file.path)
    }

}
