/*
 * Dialog showing one image with a debounced close button; onShowDialog loads url into the image
 * view, so set url before showing.
 */
package com.calmedor.live.modules.agent.dialog

import app.ui.binding.DialogAgentPreviewBinding
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog

class ImagePreviewDialog : BaseBindingDialog<DialogAgentPreviewBinding>(DialogAgentPreviewBinding::inflate) {

    /**
     * Empty until the caller assigns it.
     */
    var url = ""

    override fun onCreateDialog() {
        binding?.let {
            // 关闭
            it.mClose.setDebouncedOnClickListener {
                dismissSafe()
            }
        }
    }

    override fun onShowDialog() {
        binding?.mImage?.loadImage(url)
    }
}
