/*
 * Asks the user to confirm clearing the cache. Cancel closes the dialog, confirm only calls the
 * callback with the dialog, and dismissing drops the callback.
 */
package com.calmedor.live.modules.setting.ui.activity

import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.ClearCacheDialogBinding

/**
 * 清除缓存确认弹窗；确认后把自身交给 callback，由调用方决定何时关闭。
 */
class ClearCacheDialog : BaseBindingDialog<ClearCacheDialogBinding>(ClearCacheDialogBinding::inflate) {

    /**
     * While this is null, confirm does nothing.
     */
    var callback: ((ClearCacheDialog) -> Unit)? = null

    override fun onCreateDialog() {
        binding?.run {
            mTitle.setText(R.string.setting_cache)
            mCancel.setDebouncedOnClickListener { dismissSafe() }
            mConfirm.setDebouncedOnClickListener { callback?.invoke(this@ClearCacheDialog) }
        }
    }

    override fun onDismissDialog() {
        // Clearing on dismiss stops the dialog from keeping the caller's lambda, so the callback
        // must be set again before the dialog is shown again.
        callback = null
        super.onDismissDialog()
    }

    override fun onShowDialog() {
    }
}
