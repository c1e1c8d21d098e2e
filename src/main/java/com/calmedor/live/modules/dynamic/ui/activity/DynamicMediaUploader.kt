/*
 * Collects the release screen's local media, asks the server for an upload URL for each file, then
 * opens the upload dialog with the results. Files come from the cover param and, in image mode,
 * from the list's file models, with duplicate paths removed. Each file gets an upload key, all URL
 * requests start together on IO, and they are awaited in insertion order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.request.BodyRequest
import com.blankj.utilcode.util.FileUtils
import com.drake.brv.utils.models
import com.drake.net.internal.NetDeferred
import com.drake.net.utils.withMain
import com.luck.picture.lib.config.SelectMimeType
import com.calmedor.live.utils.S3UrlUtils
import app.comment.UploadFileModel
import app.compat.FileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class DynamicMediaUploader(
    private val activity: DynamicReleaseActivity,
    private val type: Int
) {
    suspend fun upload(scope: CoroutineScope) {
        val allFiles = ArrayList<UploadFileModel>()

        // 封面图片
        val cover = activity.params["cover"]
        // The cover is added only if its path exists on disk.
        if (cover != null && FileUtils.isFileExists(cover)) {
            allFiles.add(UploadFileModel(cover))
        }

        // 列表中的图片
        if (activity.chooseMode == SelectMimeType.ofImage()) {
            // Models may be null, which adds nothing; non-FileModel items are skipped.
            val models = activity.binding.mResList.models
            models?.filterIsInstance<FileModel>()?.forEach {
                allFiles.add(UploadFileModel(it.path))
            }
        }

        // A cover that is also a list image is uploaded once; the first entry is kept.
        val files = allFiles.distinctBy { it.path }.toMutableList()

        // 按上传 key 请求上传地址
        val supervisor = SupervisorJob(scope.coroutineContext[Job])
        // uploadKey is set before its request starts, so addUrlParam sees the key.
        val requestMap = files.associateTo(LinkedHashMap()) { model ->
            model.uploadKey = S3UrlUtils.getUploadKey(model.path, "dynamic")
            // The requests share a SupervisorJob under the scope's job, so one failed request doesn't
            // cancel the others or the caller's scope; the failure surfaces at await.
            model.uploadKey to NetDeferred(scope.async(Dispatchers.IO + supervisor) {
                PostStringRequest("/storage/puturl", null) { addUrlParam(model, this) }
            })
        }
        // Completes once the requests end, so the caller's job is not held open by it.
        supervisor.complete()

        // An exception at await leaves upload before the dialog opens; the other requests keep
        // running.
        for ((uploadKey, deferredRequest) in requestMap) {
            val response = deferredRequest.await()
            // A null data leaves that file's uploadUrl unset, but the file still goes to the
            // dialog.
            response.data?.let { url ->
                files.find { f -> f.uploadKey == uploadKey }?.uploadUrl = url
            }
        }

        withMain { activity.openUploadFileDialog(type, files) }
    }

    companion object {
        /**
         * Sends the file's upload key, not its path, as the url param.
         */
        fun addUrlParam(model: UploadFileModel, builder: BodyRequest) {
            builder.param("url", model.uploadKey)
        }
    }
}
