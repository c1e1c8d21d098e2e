/*
 * Dialog that shows a user's real code and, when it differs, a customized code, and copies either
 * one to the clipboard. onCreateDialog reads both codes from arguments under the keys userCode and
 * realUserCode, turning missing keys into empty strings. onShowDialog then decides which rows to
 * show, so arguments must be set before the dialog is created.
 */
package com.calmedor.live.modules.user.dialog

import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.DialogUserCodeBinding
import app.event3.ToastEvent

class UserCodeDialog : BaseBindingDialog<DialogUserCodeBinding>(DialogUserCodeBinding::inflate) {

    companion object {
        /**
         * Attaches no arguments, so both codes stay empty unless arguments are set on the returned
         * instance.
         */
        fun newInstance() = UserCodeDialog()
    }

    private var userCode = ""
    private var realUserCode = ""

    override fun onCreateDialog() {
        arguments?.run {
            userCode = getString("userCode") ?: ""
            realUserCode = getString("realUserCode") ?: ""
        }
        binding?.run {
            mClose.setDebouncedOnClickListener { dismissDialogAction() }
            mOriginalIdCopy.setDebouncedOnClickListener { copyRealUserCode() }
            mCustomizedIdCopy.setDebouncedOnClickListener { copyUserCode() }
        }
    }

    override fun onShowDialog() {
        binding?.run {
            // Equal codes, e.g. both "1024", hide the customized row; otherwise both rows are
            // visible.
            if (realUserCode == userCode) {
                mRealUserCode.visibility = View.VISIBLE
                mUserCode.visibility = View.GONE
            } else {
                mRealUserCode.visibility = View.VISIBLE
                mUserCode.visibility = View.VISIBLE
            }
            mOriginalId.text = realUserCode
            mCustomizedId.text = userCode
        }
    }

    private fun dismissDialogAction() {
        dismissSafe()
    }

    private fun copyRealUserCode() {
        ClipboardUtils.copyText(realUserCode)
        sendEvent(ToastEvent(StringUtils.getString(R.string.message_copy_success)))
    }

    private fun copyUserCode() {
        ClipboardUtils.copyText(userCode)
        sendEvent(ToastEvent(StringUtils.getString(R.string.message_copy_success)))
    }

}
