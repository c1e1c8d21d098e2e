/*
 * Handles a picked video file by loading its VOD signature through the activity. Once that is
 * loaded, it opens the upload dialog with the file path, the upload target and the video
 * signature.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.calmedor.live.utils.EmptyFileSelectCallback
import app.compat.FileModel
import app.compat.VodSignatureModel
import app.compat.VodUploadFileModel

class VideoFileResultCallback(private val activity: VideoRecommendActivity) :
    EmptyFileSelectCallback() {
    override fun onResult(file: FileModel) {
        // The base onResult runs first, before the signature load starts.
        super.onResult(file)
        activity.loadVodSignature(file) { target, vod -> openUploadAfterSignature(activity, file, target, vod) }
    }

    companion object {
        // Invoked through the dispatcher once the VOD signature has been loaded.
        @JvmStatic
        fun openUploadAfterSignature(
            activity: VideoRecommendActivity,
            file: FileModel,
            target: VodUploadFileModel,
            vod: VodSignatureModel
        ) {
            activity.openVideoUploadDialog(file.path, target, vod.videoSignature)
        }
    }
}
