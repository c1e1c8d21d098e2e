/*
 * Hashes a local video file, then asks the server both to validate that hash and to issue an
 * upload signature, and hands both results to the caller's callback. Both requests start before
 * either is awaited, so they run concurrently on the IO dispatcher. Each has a SupervisorJob as
 * its parent, so a failure surfaces at await instead of cancelling the calling scope. Only the
 * first entry of the validation list is inspected.
 */
@file:JvmName("FileUploadValidator")
package com.calmedor.live.modules.anchor.ui.activity

import com.blankj.utilcode.util.FileUtils
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.calmedor.live.base.utils.JsonUtils
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.compat.FileModel
import app.compat.VodSignatureModel
import app.compat.VodUploadFileModel

/** Checks the file's MD5 with the server; a status other than 1 means it was already uploaded. */
suspend fun CoroutineScope.validateFile(
        file: FileModel,
        callback: ((VodUploadFileModel, VodSignatureModel) -> Unit)?
) {
    // If the hash comes back null, the !! throws before any request is sent.
    val md5 = FileUtils.getFileMD5ToString(file.path)!!
    val uploadFileModel = VodUploadFileModel("video", md5)
    val validateRequest =
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postTypedListRequest<VodUploadFileModel>("/vod_file_manage/file_validate", null) { addUploadParams(uploadFileModel, this) }
        })

    val uploadSignatureRequest =
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postUploadSignature("/vod_file_manage/getUploadSignature", null, null)
        })

    // The signature request keeps running while validation is awaited, and it is awaited even when
    // validation will reject the file.
    val response = validateRequest.await()
    val signatureResponse = uploadSignatureRequest.await()

    // A null or empty list skips both the callback and the toast. The value takeIf returns is not
    // used, so only the side effects inside its predicate matter.
    response?.getOrNull(0)?.takeIf {
        if (it.status == 1) {
            callback?.invoke(it, signatureResponse)
            true
        } else {
            sendEvent(ToastEvent(R.string.the_file_has_been_uploaded))
            false
        }
    }
}

/**
 * Sends the single file descriptor as a one-element JSON array under files_json, alongside a fixed
 * upload_channel of 1.
 */
private fun addUploadParams(
        uploadFileModel: VodUploadFileModel,
        request: com.drake.net.request.BodyRequest
) {
    request.param("upload_channel", 1)
    request.param("files_json", JsonUtils.toJson(listOf(uploadFileModel)))
}
