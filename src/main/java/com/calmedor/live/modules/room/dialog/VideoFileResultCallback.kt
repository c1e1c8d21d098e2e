/*
 * Checks a file picked for video upload against a size limit. An oversized file produces a toast
 * and stops there. Otherwise the dialog fetches an upload signature, and its result opens the
 * upload dialog with the path, target and signature.
 */
package com.calmedor.live.modules.room.dialog

import com.blankj.utilcode.util.FileUtils
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.base.constants.PlaybackSettings
import com.calmedor.live.utils.EmptyFileSelectCallback
import app.event3.ToastEvent
import app.compat.FileModel

class VideoFileResultCallback(private val dialog: MediaUploadDialog) : EmptyFileSelectCallback() {
    override fun onResult(file: FileModel) {
        super.onResult(file)
        // A configured limit of 0 falls back to 10 MiB, which is 10485760 bytes.
        val maxSize = PlaybackSettings.musicFileMaxVolume.takeIf { it != 0L } ?: (10L * 1024 * 1024)
        if (FileUtils.getLength(file.path) > maxSize) {
            sendEvent(ToastEvent(R.string.file_too_large))
            return
        }
        dialog.loadVodSignature(file.path) { target, result ->
            dialog.openVideoUploadDialog(file.path, target, result.videoSignature)
        }
    }
}
