/*
 * Shows a cancel/confirm dialog whose title, content and confirm label travel through fragment
 * arguments. getInstance packs them, onCreateDialog copies them into the public fields and wires
 * the buttons, and onShowDialog writes those fields into the views. Any DismissEvent posted on the
 * channel closes the dialog until it is destroyed.
 */
package com.calmedor.live.common.dialog

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.drake.channel.ChannelScope
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.CommonConfirmDialogBinding
import kotlinx.coroutines.launch

class ConfirmDialog2 :
    BaseBindingDialog<CommonConfirmDialogBinding>(CommonConfirmBindingInflater) {

    companion object {
        /**
         * When both content and tips are given, content wins; tips is used only when content is
         * null.
         */
        fun getInstance(
            title: CharSequence? = null,
            content: CharSequence? = null,
            confirmText: CharSequence? = null,
            tips: CharSequence? = null
        ) = ConfirmDialog2().apply {
            // tips is the content under the name some callers give it.
            arguments = bundleOf("title" to title, "content" to (content ?: tips), "confirmText" to confirmText)
        }
    }

    var title: CharSequence? = null
    var content: CharSequence? = null
    var confirmText: CharSequence? = null
    private var listener: DialogClickListener? = null

    fun setOnConfirmListener(listener: DialogClickListener?) {
        this.listener = listener
    }

    override fun onCreateDialog() {
        arguments?.let {
            title = it.getCharSequence("title")
            content = it.getCharSequence("content")
            confirmText = it.getCharSequence("confirmText")
        }

        binding?.apply {
            mCancel.setDebouncedOnClickListener {
                listener?.onCancel(this@ConfirmDialog2)
                dismissSafe()
            }
            // Cancel notifies the listener and then dismisses, but confirm only notifies, so
            // closing after a confirm is left to the listener.
            mConfirm.setDebouncedOnClickListener {
                listener?.onConfirm(this@ConfirmDialog2)
            }
        }

        // No tags are passed, so every DismissEvent on the channel closes this dialog; collecting
        // stops when the scope ends at ON_DESTROY.
        ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
            TagFilteredEventCollector {
                dismissSafe()
            }
        }
    }

    override fun onDismissDialog() {
        setOnConfirmListener(null)
        super.onDismissDialog()
    }

    override fun onShowDialog() {
        // A null or blank confirmText leaves the button with its layout text.
        confirmText?.takeIf { it.isNotBlank() }?.let {
            binding?.mConfirm?.setText(it)
        }

        // A null or blank title hides the title view, though its text is still set below.
        binding?.mTitle?.isVisible = !title.isNullOrBlank()

        binding?.mTitle?.text = title ?: ""
        binding?.mContent?.text = content ?: ""
    }
}
