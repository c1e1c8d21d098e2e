/*
 * Sends each file in the dialog's list to its upload URL, one after another, and then dismisses
 * the dialog on the main thread. Each request carries the file as its body, uses the
 * UPLOAD_DYNAMIC_FILES group and has a listener that reports progress with the file's index.
 */
package com.calmedor.live.modules.dynamic.dialog

import com.drake.net.internal.NetDeferred
import com.drake.net.utils.toRequestBody
import com.drake.net.utils.withMain
import com.calmedor.live.utils.Logger
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.comment.UploadFileModel
import okhttp3.RequestBody
import java.io.File

class UploadFilesCoroutine(private val dialog: UploadDynamicFilesDialog): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for ((index, file) in dialog.data.withIndex()) {
            Logger.d("源文件路径=${file.path} 上传地址=${file.uploadUrl}", "UPLOAD_DYNAMIC_FILES")
            val body = File(file.path).toRequestBody()
            val request = NetDeferred(scope.async(Dispatchers.IO+SupervisorJob()) { putRequestCoroutine(file.uploadUrl, null) { configureUpload(body, file, dialog, index, this) } })
            // Awaiting here keeps the uploads sequential. A failed upload throws out of the loop,
            // so later files are skipped and dismissAndNotify is not reached.
            request.await()
        }
        withMain { dialog.dismissAndNotify() }
    }

    companion object {
        internal fun configureUpload(
            body: RequestBody,
            file: UploadFileModel,
            dialog: UploadDynamicFilesDialog,
            index: Int,
            builder: BodyRequest
        ) {
            builder.apply {
                group = "UPLOAD_DYNAMIC_FILES"
                this.body = body
                addUploadListener(UploadProgressListener(file, dialog, index))
            }
        }
    }
}
