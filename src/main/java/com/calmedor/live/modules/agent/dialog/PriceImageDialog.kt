/*
 * Bottom-sheet dialog that shows an agent's current price image, lets the user pick and crop a new
 * one, uploads it and posts the uploaded key to the server. The picked image goes from the picker
 * callback into openUploadFileDialog, whose success handler stores the key in url. save reads that
 * key and stops with a toast while it is blank. After a successful save the dialog closes and
 * broadcasts the new key.
 */
package com.calmedor.live.modules.agent.dialog

import event.AgentEvents
import android.view.View
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.drake.net.utils.scopeDialog
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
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
    /**
     * Image shown when the dialog opens; null or blank hides the image view.
     */
    var priceImage: String? = null
    /**
     * Sent as agent_type with the save request; defaults to 1.
     */
    var agentType = 1
    /**
     * Key from the last successful upload; empty until an upload succeeds and cleared again when
     * one fails.
     */
    private var url = ""

    /** 保存按钮逻辑 */
    private fun save() {
        if (url.isBlank()) {
            sendEvent(ToastEvent(R.string.please_select))
            return
        }

        scopeDialog {

            NetDeferred(
                async(Dispatchers.IO + SupervisorJob()) { postRequest<Void?>(
                    "/agent/set_price_image"
                ) {
                    param("url", this@PriceImageDialog.url)
                    param("agent_type", agentType)
                } }
            ).await()

            // Reached only if the request finished without throwing, so a failed save leaves the
            // dialog open.
            dismissSafe()
            sendEvent(AgentEvents.PriceImageSaved(url))
        }
    }

    /** 打开相册 */
    private fun openPhotoPicker() {
        // ImageUploadCallback previews the picked image and opens the upload dialog for it.
        FilePicker.chooseFile(
            mediaType = SelectMimeType.ofImage(),
            selectionMode = SelectModeConfig.SINGLE,
            crop = true,
            compress = true,
            maxSelectNum = 1,
            callback = ImageUploadCallback(this),
            cropRatioX = 319f,
            cropRatioY = 390f
        )
    }

    /** 打开上传框 */
    internal fun openUploadFileDialog(path: String) {
        // Without a host activity there is nowhere to show the upload dialog, so the call does
        // nothing.
        val supportFragmentManager = activity?.supportFragmentManager ?: return

        UploadDialog.getInstance(path, "common").apply {
            onSuccess = { key ->
                this@PriceImageDialog.url = key
            }

            // A failed upload clears the preview and any key from an earlier success.
            onFailure = {
                this@PriceImageDialog.url = ""
                this@PriceImageDialog.binding?.mImage?.setImageDrawable(null)
            }
            open(supportFragmentManager)
        }
    }

    override fun onCreateDialog() {
        binding?.mAdd?.setDebouncedOnClickListener { openPhotoPicker() }
        binding?.mSave?.setDebouncedOnClickListener { save() }

    }

    override fun onShowDialog() {
        binding?.mImage?.visibility =
            if (priceImage.isNullOrBlank()) View.GONE else View.VISIBLE

        binding?.mImage?.loadImage(priceImage)
    }
}
