/*
 * Dialog that plays the animation named by the "dynamicImg" argument and closes itself on a tap on
 * the preview layout or when the player invokes the completion lambda.
 */
package com.calmedor.live.dialog

import app.ui.binding.DialogPreviewAnimationBinding
import com.calmedor.live.base.utils.setDebouncedOnClickListener

class DynamicImageDialog: BaseBindingDialog<DialogPreviewAnimationBinding>(DialogPreviewAnimationBinding::inflate, width = -1, height = -1) {
    companion object

    private var dynamicImg: String? = null
    override fun onCreateDialog() {
        // Read in onCreateDialog so that onShowDialog can check it; a missing or blank value makes
        // the dialog dismiss itself as soon as it is shown.
        dynamicImg = arguments?.getString("dynamicImg")
        binding?.apply {
            mPreviewLayout.setDebouncedOnClickListener {
                dismissSafe()
            }
        }
    }

    override fun onShowDialog() {
        if (dynamicImg.isNullOrBlank()) {
            this.dismissSafe()
            return
        }
        binding?.mSeeAnimationPlayer?.setShowLoading(true)
        // The !! holds because the blank check above has already returned when the value is null.
        binding?.mSeeAnimationPlayer?.playAnimation(dynamicImg!!) {
            dismissSafe()
        }
    }
}
