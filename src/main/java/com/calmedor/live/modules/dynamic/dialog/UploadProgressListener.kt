/*
 * Logs upload progress for one file and forwards it to UploadDynamicFilesDialog, copying the
 * finish flag onto the file and updating the dialog's progress on the view's UI thread.
 */
package com.calmedor.live.modules.dynamic.dialog

import com.drake.net.interfaces.ProgressListener
import com.calmedor.live.utils.Logger
import app.comment.UploadFileModel
import com.drake.net.component.Progress

class UploadProgressListener(
    val item: UploadFileModel,
    val dialog: UploadDynamicFilesDialog,
    private val index: Int,
) : ProgressListener() {
    override fun onProgress(p: Progress) {
        // 更新进度条
        val progress = p.progress()
        val speed = p.speedSize()
        val totalSize = p.totalSize()
        val currentSize = p.currentSize()
        val remainSize = p.remainSize()
        val useTime = p.useTime()
        val remainTime = p.remainTime()
        Logger.d(buildString {
            append("上传进度: ").append(progress).append("% 上传速度: ").append(speed).append("\n\n文件大小: ")
            append(totalSize).append(" 已上传: ")
            append(currentSize).append(" 剩余大小: ")
            append(remainSize).append("\n\n已使用时间: ")
            append(useTime).append(" 剩余时间: ")
            append(remainTime)
        }, "UPLOAD_DYNAMIC_FILES")
        // Copied on every callback, so the flag always mirrors the latest progress event.
        item.finish = p.finish
        // If the binding or mProgress is null, no update happens; dialog.data.size is read when
        // the posted task runs, not when the progress was reported.
        dialog.binding?.mProgress?.post {
            dialog.updateProgress(p, index, dialog.data.size)
        }
    }
}
