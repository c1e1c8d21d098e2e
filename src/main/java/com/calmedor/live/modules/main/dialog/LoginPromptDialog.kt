/*
 * Login reminder dialog. The close button dismisses it, and the login button passes the dialog to
 * callback, leaving dismissal to the caller.
 */
package com.calmedor.live.modules.main.dialog

import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.UnLoginTipsDialogBinding

/**
 * 登录提醒弹窗
 */
class LoginPromptDialog : BaseBindingDialog<UnLoginTipsDialogBinding>(UnLoginTipsBindingInflater) {

    /**
     * 登录提醒回调
     */
    var callback: ((LoginPromptDialog) -> Unit)? = null

    override fun onCreateDialog() {
        binding?.run {
            mClose.setDebouncedOnClickListener {
                dismissSafe()
            }
            mLogin.setDebouncedOnClickListener {
                callback?.invoke(this@LoginPromptDialog)
            }
        }
    }

    override fun onDismissDialog() {
        // Cleared before the base dismiss so a dismissed dialog no longer holds the caller's
        // lambda.
        callback = null
        super.onDismissDialog()
    }

    override fun onShowDialog() {
    }

}
