/*
 * Shows a non-cancelable dialog that uploads the video at path with the given signature through
 * TXUGCPublish. Callers set signature, path and callback before showing it. onShowDialog builds
 * the publisher, registers a VodPublishHandler as its listener and starts the upload. The cancel
 * button stops the upload and drops the publisher, and dismissing the dialog sets callback to
 * null.
 */
package com.calmedor.live.common.dialog

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.utils.vod.TXUGCPublish
import com.calmedor.live.common.utils.vod.VideoPublishParam
import com.calmedor.live.common.utils.vod.impl.UploadResumeDefaultController
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.utils.Logger
import app.ui.binding.VideoUploadDialog

class VodUploadDialog : BaseBindingDialog<VideoUploadDialog>(VideoUploadDialog::inflate) {

    companion object {
        const val TAG = "VOD 上传"
    }

    private var txugcPublish: TXUGCPublish? = null



    var signature: String? = null

    var path: String? = null

    var callback: ((String, String) -> Unit)? = null


    private fun cancelPublish() {
        txugcPublish?.canclePublish()
        // Dropping the reference makes a repeated cancel a no-op.
        txugcPublish = null
    }


    override fun onCreateDialog() {
        setCancelable(false)
        binding?.run {
            mCancel.setDebouncedOnClickListener { cancelPublish() }
        }
    }


    override fun onShowDialog() {
        // No upload starts when the dialog has no activity.
        activity?.run {
            txugcPublish = TXUGCPublish(Utils.getApp(), UserSession.userId).apply {
                setAppId(AppSettings.vodAppId)
                setIsDebug(false)
                setListener(VodPublishHandler(this@VodUploadDialog))
            }
            val params = VideoPublishParam().apply {
                this.signature = this@VodUploadDialog.signature
                videoPath = path
                // The uploaded file name is the MD5 hex string of the video file's contents.
                fileName = FileUtils.getFileMD5ToString(videoPath)
                enableHttps = true
                uploadResumeController = UploadResumeDefaultController(this@run)
            }
            txugcPublish?.publishVideo(params)
            Logger.d("开始上传 signature=***", TAG)
        }
    }

    override fun onDismissDialog() {
        callback = null
        Logger.d("关闭弹窗", TAG)
        super.onDismissDialog()
    }

}
