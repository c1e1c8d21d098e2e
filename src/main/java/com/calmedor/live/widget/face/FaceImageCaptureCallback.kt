/*
 * Receives the result of one CameraX photo save and updates the shared FaceCaptureHelper state to
 * match. On success it clears the auto-capture flag, retry count, detection time and progress
 * ring, passes the file path to the listener, then logs an event. On failure it logs the error and
 * resets the same state except the retry count. It then either schedules captureFace again after
 * one second or, once retries run out, reports the error to the listener.
 */
package com.calmedor.live.widget.face

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

import com.calmedor.live.utils.Logger
import tracking.EventTracker

import java.io.File

/**
 * 图片拍照回调
 */
internal class FaceImageCaptureCallback(
    private val helper: FaceCaptureHelper,
    private val photoFile: File
) : ImageCapture.OnImageSavedCallback {
    
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        Logger.d("拍照成功: ${photoFile.absolutePath}", "FaceCaptureHelper")
        
        // 更新状态
        helper.isAutoCapturing = false
        helper.captureRetryCount = 0
        helper.faceDetectedTime = 0L
        helper.facePreviewView?.updateProgress(0f)
        
        // 直接回调文件路径
        helper.captureListener?.onCaptureSuccess(photoFile.absolutePath)
        
        EventTracker.log("拍照成功", mapOf(
            "event" to "capture_success",
            "filePath" to photoFile.absolutePath,
            "fileSize" to photoFile.length()
        ))
    }

    override fun onError(exception: ImageCaptureException) {
        Logger.e("拍照失败", exception, "FaceCaptureHelper")
        
        EventTracker.log("拍照失败", mapOf(
            "event" to "capture_failed",
            "error" to exception.message,
            "errorCode" to exception.imageCaptureError,
            "retryCount" to helper.captureRetryCount,
            "maxRetry" to helper.MAX_CAPTURE_RETRY
        ))

        helper.isAutoCapturing = false
        helper.faceDetectedTime = 0L
        helper.facePreviewView?.updateProgress(0f)

        // 重试逻辑
        if (helper.captureRetryCount < helper.MAX_CAPTURE_RETRY) {
            // Example with MAX_CAPTURE_RETRY of 2: failures seen at counts 0 and 1 each schedule a
            // retry, and the third failure sees 2 and reports the error, giving three attempts in
            // all.
            helper.captureRetryCount++
            Logger.d("拍照失败，1秒后自动重试 (${helper.captureRetryCount}/${helper.MAX_CAPTURE_RETRY})", "FaceCaptureHelper")
            // Any pending retry is cancelled first, so only one delayed capture is queued on the
            // handler at a time.
            helper.retryRunnable?.let { helper.handler.removeCallbacks(it) }
            helper.retryRunnable = Runnable {
                // 监听已移除则不再重试
                if (helper.captureListener != null) {
                    // The listener is checked when the runnable fires, not when it is posted, so
                    // clearing the listener during the one-second delay stops the retry.
                    helper.captureFace()
                }
            }
            helper.handler.postDelayed(helper.retryRunnable!!, 1000L)
        } else {
            // 重试次数用尽，通知拍照失败
            helper.captureRetryCount = 0
            // The count is reset before reporting, so a later capture starts with the full number
            // of retries.
            helper.captureListener?.onCaptureError("拍照失败: ${exception.message}")
        }
    }
}
