package com.calmedor.live.modules.agent.dialog

import event.AgentEvents
import android.view.View
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.drake.net.utils.scopeDialog
import com.luck.picture.lib.config.SelectMimeType
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.UploadDialog
import com.calmedor.live.utils.FilePicker
import app.ui.binding.DialogAgentPriceBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.event3.ToastEvent

class PriceImageDialog() :

    BaseBottomSheetDialog<DialogAgentPriceBinding>(
        AgentPriceBindingInflater
    ) {
    var priceImage: String? = null
    /**
     * Holds the uploaded file key; stays empty until an upload succeeds, which blocks saving.
     */
    private var url = ""

    /** 保存按钮逻辑 */
    private fun save() {
        // Nothing picked or uploaded yet: show a toast and send no request.
        if (url.isBlank()) {
            sendEvent(ToastEvent(R.string.please_select))
            return
        }

        scopeDialog {

            NetDeferred(
                async(Dispatchers.IO + SupervisorJob(), block = postRequest<Void>(
                    "/agent/set_price_image"
                ) {
                    param("url", this@PriceImageDialog.url)
                    param("agent_type", AgentConfigStore.modeKey.value)
                })
            ).await()

            // Reached only when the request succeeded, since a failed await throws first.
            dismissSafe()
            sendEvent(AgentEvents.PriceImageSaved(url))
        }
    }

    /** 打开相册 */
    private fun openPhotoPicker() {
        FilePicker.chooseFile(
            selectType = SelectMimeType.ofImage(),
            maxSelectNum = 1,
            compressFlag = true,
            ossFlag= true,
            /** 选择图片 */
            picOutPut = object : OnAnalysisCallback {
                // Progress and start are ignored; only success and failure matter here.
                override fun onProgress(
                    progress: Int,
                    index: Int,
                    filePath: String?,
                    totalNumber: Int,
                    errorMsg: String
                ) {
                }

                override fun onStart() {

                }

                // The url parameter shadows this dialog's url field; the field is set later, by
                // the upload dialog.
                override fun onSuc(
                    index: Int,
                    filePath: String?,
                    totalNumber: Int,
                    url: String,
                    code: Int,
                    traceId: String
                ) {
                    // A blank result opens no upload dialog.
                    if (url.isNotBlank()) {
                        openUploadFileDialog(url)
                    }

                }

                override fun onFail(filePath: String?, errorMsg: String?) {
                    dismissLoadDialog()
                }
            },
            cropWidth = 319f,
            cropHeight = 390f
        )


    }

    /** 打开上传框 */
    private fun openUploadFileDialog(path: String) {
        // With no attached activity the upload dialog cannot be shown, so the pick is dropped.
        val supportFragmentManager = activity?.supportFragmentManager ?: return

        UploadDialog.getInstance(path, "common").apply {
            onSuccess = { key ->
                this@PriceImageDialog.url = key
            }

            // A failed upload clears the preview, but any key from an earlier success is kept.
            onFailure = {
                this@PriceImageDialog.binding?.mImage?.setImageDrawable(null)
            }
            open(supportFragmentManager)
        }
    }

    override fun onCreateDialog() {
        binding?.mAdd?.setDebouncedOnClickListener { openPhotoPicker() }
        binding?.mSave?.setDebouncedOnClickListener { save() }

    }

    /**
     * The preview is hidden when there is no existing price image.
     */
    override fun onShowDialog() {
        binding?.mImage?.visibility =
            if (priceImage.isNullOrBlank()) View.GONE else View.VISIBLE

        binding?.mImage?.loadImage(priceImage)
    }
}
