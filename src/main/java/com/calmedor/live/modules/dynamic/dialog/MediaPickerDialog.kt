/*
 * Shows a bottom sheet where the user picks photos or videos as the media source, or cancels.
 * Picking either option closes the sheet and passes the matching SelectMimeType value to callback,
 * while cancelling closes it without calling anything.
 */
package com.calmedor.live.modules.dynamic.dialog

import app.ui.binding.DialogChooseSourceBinding
import com.luck.picture.lib.config.SelectMimeType
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog

class MediaPickerDialog : BaseBottomSheetDialog<DialogChooseSourceBinding>(DialogChooseSourceBinding::inflate) {

    var callback: ((Int) -> Unit)? = null

    override fun onShowDialog() {
    }

    override fun onCreateDialog() {
        binding?.apply {
            mCancel.setDebouncedOnClickListener { dismissSafe() }
            mPhoto.setDebouncedOnClickListener {
                dismissSafe()
                callback?.invoke(SelectMimeType.ofImage())
            }
            mVideo.setDebouncedOnClickListener {
                dismissSafe()
                callback?.invoke(SelectMimeType.ofVideo())
            }
        }
    }

    override fun onDismissDialog() {
        // Clearing callback on dismiss releases whatever the caller captured in it.
        this.callback = null
        super.onDismissDialog()
    }

}
