/*
 * Maps each UploadState2 onto the UploadDialog UI. Uploading hides retry controls and animates
 * progress. Success finishes the progress animation, then reports the key, shows a toast and
 * dismisses. A retryable error logs and shows retry controls. A fatal error logs, shows a toast,
 * reports failure and dismisses.
 */
@file:JvmName("UploadStateCollector")
package com.calmedor.live.dialog

import com.drake.channel.sendEvent
import app.event3.ToastEvent

/**
 * UploadDialog 的扩展函数，根据上传状态更新界面。
 */

fun UploadDialog.handleUploadResult(state: UploadState2) {

    // Once binding is null, every state is ignored.
    binding?.let { binding ->
        when (state.status) {
            UploadState.Uploading -> {
                hideRetryUI()
                animateProgress(state.progress)
            }
            UploadState.Success -> {
                animateProgressToComplete {
                    state.uploadKey?.let { onSuccess?.invoke(it) }
                    state.message?.let {
                        sendEvent(ToastEvent(it))
                    }
                    dismissSafe()
                }
            }
            UploadState.RetryableError -> {
                state.message?.let {
                    postLog(state.uploadKey,it)
                    showRetryUI(it)
                }
            }
            UploadState.Error -> {
                state.message?.let {
                    postLog(state.uploadKey,it)
                    sendEvent(ToastEvent(it))
                }
                onFailure?.invoke()
                dismissSafe()
            }
            UploadState.Idle -> { /* 初始状态，通常无需处理 */ }
        }
    }

}
