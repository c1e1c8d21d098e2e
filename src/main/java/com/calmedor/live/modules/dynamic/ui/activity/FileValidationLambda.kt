/*
 * Checks a local video with the VOD file service before upload by first computing the file's MD5.
 * It then runs two requests at once, one asking the validate endpoint about that hash and one
 * fetching an upload signature, and waits for both. The first returned file entry decides the
 * outcome: status 1 passes that entry and the signature to the callback, and any other status
 * posts a toast event. A null or empty response ends without any callback or toast.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import app.compat.FileModel
import app.compat.VodSignatureModel
import app.compat.VodUploadFileModel
import app.event3.ToastEvent
import com.blankj.utilcode.util.FileUtils
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.calmedor.live.base.utils.JsonUtils
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Validates a local video file by its MD5 and fetches a VOD upload signature.
 *
 * [callback] gets the validated file and the signature when the file's status
 * is 1; otherwise a toast reports that the file has already been uploaded.
 */
class FileValidationLambda(
    private val file: FileModel,
    private val callback: ((VodUploadFileModel, VodSignatureModel) -> Unit)?,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The !! throws if the MD5 helper returns null, before either request is started.
        val md5 = FileUtils.getFileMD5ToString(file.path)!!
        val vodModel = VodUploadFileModel("video", md5)

        val vodDeferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostFileListLambda(
                "/vod_file_manage/file_validate",
                null,
            ) { buildUploadParams(vodModel, this) }.invoke(this)
        })

        val signatureDeferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            VodSignatureRequestCoroutine(
                "/vod_file_manage/getUploadSignature",
                null,
                null,
            ).execute(this)
        })

        // Both requests are already running, so awaiting them one after the other takes about as
        // long as the slower one, and a failure in either is rethrown here.
        val fileResponse = vodDeferred.await()
        val signature = signatureDeferred.await()

        val fileModel = fileResponse?.getOrNull(0) ?: return
        if (fileModel.status == 1) {
            callback?.invoke(fileModel, signature)
        } else {
            sendEvent(ToastEvent(R.string.the_file_has_been_uploaded))
        }
    }

    companion object {
        fun buildUploadParams(vodModel: VodUploadFileModel, request: BodyRequest) {
            // The validate request sends upload channel 3 and a one-element JSON array describing
            // the video.
            request.param("upload_channel", 3)
            request.param("files_json", JsonUtils.toJson(listOf(vodModel)))
        }
    }
}
