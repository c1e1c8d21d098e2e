/*
 * Non-cancelable save-or-discard prompt built on the SaveTipsDialog binding. The discard button
 * closes the dialog and then runs the optional callback. The save button starts
 * GuildInfoUpdateCoroutine, which is handed this dialog, inside Net's dialog scope.
 */
package com.calmedor.live.modules.guild.dialog

import com.drake.net.utils.scopeDialog
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.SaveTipsDialog

class GuildInfoDialog : BaseBindingDialog<SaveTipsDialog>(SaveTipsBindingInflater) {

    var name: String? = null
    var notification: String? = null
    var introduction: String? = null

    var callback: (() -> Unit)? = null

    companion object {
        private fun dismissWithCallback(dialog: GuildInfoDialog) {
            dialog.dismissSafe()
            dialog.callback?.invoke()
        }

        private fun changeGuildInfoOnClick(dialog: GuildInfoDialog) = dialog.changeGuildInfo()
    }

    override fun onShowDialog() {}

    override fun onCreateDialog() {
        // Back presses and outside taps can't close the dialog, so only the two buttons end it.
        setCancelable(false)
        binding?.apply {
            mNotSave.setDebouncedOnClickListener { dismissWithCallback(this@GuildInfoDialog) }
            mSave.setDebouncedOnClickListener { changeGuildInfoOnClick(this@GuildInfoDialog) }
        }
    }

    override fun onDismissDialog() {
        // Clearing the callback on dismissal keeps the dialog from holding on to the caller's
        // lambda.
        callback = null
        super.onDismissDialog()
    }

    private fun changeGuildInfo() {
        scopeDialog(block = GuildInfoUpdateCoroutine(this))
    }
}
