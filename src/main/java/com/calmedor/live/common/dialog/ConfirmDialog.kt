/*
 * Shows a non-cancelable tips dialog with confirm and cancel buttons. Callers set the text and
 * callback fields before it is shown, onShowDialog copies them into the views, and each button
 * dismisses the dialog before running its callback.
 */
package com.calmedor.live.common.dialog

import android.view.View
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.DialogCommonTipsBinding
import com.calmedor.live.dialog.BaseBindingDialog

class ConfirmDialog : BaseBindingDialog<DialogCommonTipsBinding>(CommonTipsBindingInflater) {

    var cancelText: CharSequence? = null
    var confirmText: CharSequence? = null
    var callback: (() -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null
    var tips: CharSequence? = null

    override fun onCreateDialog() {
        // With this off, the buttons are the only way for the user to close the dialog.
        setCancelable(false)
        binding?.let {
            it.mConfirm.setDebouncedOnClickListener {
                dismissSafe()
                callback?.invoke()
            }
            it.mCancel.setDebouncedOnClickListener {
                dismissSafe()
                cancelCallback?.invoke()
            }
        }
    }

    /**
     * Both callbacks are cleared on dismiss, so they must be set again before the same instance is
     * shown again.
     */
    override fun onDismissDialog() {
        callback = null
        cancelCallback = null
        super.onDismissDialog()
    }

    override fun onShowDialog() {
        // A null or blank text leaves the layout's own button label in place.
        confirmText?.takeUnless { it.isBlank() }?.let {
            binding?.mConfirm?.setText(it)
        }
        cancelText?.takeUnless { it.isBlank() }?.let {
            binding?.mCancel?.setText(it)
        }
        binding?.mTitle?.text = tips ?: ""
        // The cancel button is only shown when it has a text or an action.
        binding?.mCancel?.visibility =
            if (cancelText == null && cancelCallback == null) View.GONE else View.VISIBLE
    }
}
