/*
 * Turns upload results and progress from the VOD publisher into dialog updates. Progress sets the
 * dialog's progress bar, and the final result picks a branch by retCode. Every branch dismisses
 * the dialog and posts a toast event. Only success (code 0) first fills the bar and passes videoId
 * and videoURL to the dialog's callback.
 */
package com.calmedor.live.common.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.common.utils.vod.VodPublishListener
import com.calmedor.live.common.utils.vod.VodPublishResult
import com.calmedor.live.utils.Logger
import app.event3.ToastEvent

class VodPublishHandler(
    private val dialog: VodUploadDialog
) : VodPublishListener {

    override fun onPublishComplete(result: VodPublishResult?) {
        // A null result is ignored, which leaves the dialog open.
        result?.let {
            with(dialog) {
                when (it.retCode) {
                    0 -> {
                        Logger.d(
                            "上传完成 code=${it.retCode} msg=${it.descMsg} videoId=${it.videoId} videoURL=${it.videoURL}",
                            "VOD 上传"
                        )
                        binding?.mProgress?.progress = 100
                        callback?.invoke(it.videoId, it.videoURL)
                        dismissSafe()
                        sendEvent(ToastEvent(R.string.upload_successfully))
                    }
                    1017 -> {    // 取消上传
                        Logger.d("取消上传 code=${it.retCode} msg=${it.descMsg}", "VOD 上传")
                        dismissSafe()
                        sendEvent(ToastEvent(StringUtils.getString(R.string.cancel_upload)))
                    }
                    else -> {
                        Logger.e("上传失败 code=${it.retCode} msg=${it.descMsg}", tag = "VOD 上传")
                        dismissSafe()
                        // The failure toast carries the code and message in the upload_failed
                        // string.
                        sendEvent(ToastEvent(StringUtils.getString(R.string.upload_failed, "code=${it.retCode}: msg=${it.descMsg}")))
                    }
                }
            }
        }
    }

    override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {
        Logger.d("上传进度 uploadBytes=$uploadBytes totalBytes=$totalBytes", "VOD 上传")
        // The percentage comes from the byte counts: 250 of 1000 bytes gives 0.25 * 100 = 25.
        dialog.binding?.mProgress?.progress = (uploadBytes * 1.0f / totalBytes * 100).toInt()
    }
}
