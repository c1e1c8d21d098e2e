package com.calmedor.live.modules.live.ui.fragment

import app.compat.FileModel
import com.calmedor.live.utils.EmptyFileSelectCallback

/**
 * On a selected file, shows it in the cover image view, then opens the upload dialog for that same
 * path.
 */
class CoverPickCallback(private val fragment: CoverUploadFragment) : EmptyFileSelectCallback() {
    override fun onResult(file: FileModel) {
        super.onResult(file)
        fragment.binding.mRoomCover.loadImage(file.path)
        fragment.openUploadFileDialog(file.path)
    }
}
