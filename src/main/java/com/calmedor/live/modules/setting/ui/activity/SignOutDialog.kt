/*
 * Asks the user to confirm signing out, with a title and a tip text. Cancel closes the dialog,
 * confirm passes the dialog to callback without closing it, and any dismiss clears callback.
 */
package com.calmedor.live.modules.setting.ui.activity

import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.SignOutDialogBinding

/**
 * 退出登录确认弹窗；确认后把自身交给 callback，由调用方决定何时关闭。
 */
class SignOutDialog : BaseBindingDialog<SignOutDialogBinding>(SignOutDialogBinding::inflate) {

    /**
     * If this is unset, confirm has no effect and the dialog stays open.
     */
    var callback: ((SignOutDialog) -> Unit)? = null

    override fun onCreateDialog() {
        binding?.run {
            mTitle.setText(R.string.setting_logout)
            mContent.setText(R.string.setting_sign_out_tips)
            mCancel.setDebouncedOnClickListener { dismissSafe() }
            mConfirm.setDebouncedOnClickListener { callback?.invoke(this@SignOutDialog) }
        }
    }

    override fun onDismissDialog() {
        // Reset on every dismiss, so a reused dialog needs a new callback before it is shown, or
        // confirm does nothing.
        callback = null
        super.onDismissDialog()
    }

    override fun onShowDialog() {
    }
}
