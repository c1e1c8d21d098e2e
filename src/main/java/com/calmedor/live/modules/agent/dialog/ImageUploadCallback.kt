/*
 * When a file is picked, it is previewed in the PriceImageDialog if that dialog's binding exists.
 * Then the dialog's upload flow starts with the file path, even when the binding is null.
 */
package com.calmedor.live.modules.agent.dialog

import android.view.View
import com.calmedor.live.utils.EmptyFileSelectCallback
import app.compat.FileModel

class ImageUploadCallback(private val dialog: PriceImageDialog) : EmptyFileSelectCallback() {

    override fun onResult(file: FileModel) {
        super.onResult(file)
        val binding = dialog.binding
        if (binding != null) {
            binding.mImage.loadImage(file.path)
            binding.mImage.visibility = View.VISIBLE
        }
        dialog.openUploadFileDialog(file.path)
    }
}
