/*
 * Tracks one S3 transfer under its key and reports to S3UploadManager and the caller's lambdas.
 * Completion logs the upload details, unregisters the key from manager.activeUploads and passes
 * the URL built by S3UrlUtils.completeUrl to onSuccess; cancellation and errors also unregister
 * the key and call onFailure. Removals lock activeUploads itself, so the manager has to use the
 * same lock.
 */
package com.calmedor.live.utils

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

/**
 * S3 上传监听器
 * 处理上传进度、状态变化和错误
 * 
 * 功能：
 * - 监听上传进度变化
 * - 处理上传成功回调
 * - 处理上传失败和取消
 * - 自动清理上传任务引用
 */
class S3UploadTransferListener(
    private val key: String,
    private val manager: S3UploadManager,
    private val enableAcceleration: Boolean,
    private val fileSize: Double,
    private val onSuccess: ((String) -> Unit)?,
    private val onFailure: ((Exception) -> Unit)?,
    private val onProgress: ((Int) -> Unit)?
) : TransferListener {

    override fun onStateChanged(id: Int, state: TransferState) {
        // States other than COMPLETED and CANCELED, FAILED included, leave the key registered and
        // invoke nothing.
        when (state) {
            TransferState.COMPLETED -> {
                val fileUrl = S3UrlUtils.completeUrl(key)
                val params = mapOf(
                    "上传成功 文件URL" to fileUrl,
                    "上传键" to key,
                    "S3加速模式" to enableAcceleration,
                    "文件大小" to "${fileSize}MB"
                )
                manager.postLog(params)
                // The key is removed before the callback runs, so a callback that starts a new
                // upload under the same key keeps it.
                synchronized(manager.activeUploads) {
                    manager.activeUploads.remove(key)
                }
                onSuccess?.invoke(fileUrl)
            }
            TransferState.CANCELED -> {
                synchronized(manager.activeUploads) {
                    manager.activeUploads.remove(key)
                }
                onFailure?.invoke(Exception("上传已取消"))
            }
            else -> {
                // 其他状态暂时不特殊处理
            }
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        val progressMsg = "📊 上传进度: $bytesCurrent/$bytesTotal"
        Logger.d(progressMsg, "S3UploadManager")
        
        if (bytesTotal > 0) {
            // Multiplying first keeps integer precision: 512 of 2048 bytes gives 25; a zero total
            // sends no progress.
            val percentage = ((bytesCurrent * 100) / bytesTotal).toInt()
            onProgress?.invoke(percentage)
        }
    }

    override fun onError(id: Int, ex: Exception) {
        manager.logUploadError(id, key, ex, enableAcceleration, fileSize)
        synchronized(manager.activeUploads) {
            manager.activeUploads.remove(key)
        }
        onFailure?.invoke(ex)
    }
}
