/*
 * Hashes a local audio file, then asks the server in parallel whether that hash may be uploaded
 * and for a VOD upload signature. When the first validated entry has status 1, callback receives
 * it together with the signature. Any other status raises a toast, and an empty or null result
 * does nothing.
 */
package com.calmedor.live.modules.room.dialog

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
import app.compat.VodUploadFileModel as UploadTarget
import app.compat.VodSignatureModel as VodSignature

/**
 * 校验文件并获取 VOD 上传签名
 */
internal class FileValidateUploader(
    private val path: String,
    private val callback: ((UploadTarget, VodSignature) -> Unit)?,
) {
    suspend fun upload(scope: CoroutineScope) {
        // The !! throws if the hash call returns null.
        val md5Str = FileUtils.getFileMD5ToString(path)!!
        val uploadFile = UploadTarget("audio", md5Str)

        // 两个请求同时发出，再依次等待结果
        val validateDeferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob(), block = GiftDialog(
            path = "/vod_file_manage/file_validate",
            tag = null,
            block = {
                param("upload_channel", 2)
                param("files_json", JsonUtils.toJson(listOf(uploadFile)))
            },
        )::load))

        val signatureDeferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob(), block = VodSignatureRequest(
            path = "/vod_file_manage/getUploadSignature",
            tag = null,
            block = null,
        )::invoke))

        // Each async runs under its own SupervisorJob, so a failed request does not cancel scope
        // but rethrows from its await here.
        val validateResult: List<UploadTarget>? = validateDeferred.await()
        val signature: VodSignature = signatureDeferred.await()

        val file: UploadTarget? = validateResult?.getOrNull(0)
        if (file != null) {
            // Only status 1 reaches callback; every other status shows the
            // the_file_has_been_uploaded toast.
            if (file.status == 1) {
                callback?.invoke(file, signature)
            } else {
                sendEvent(ToastEvent(R.string.the_file_has_been_uploaded))
            }
        }
    }
}
