/*
 * Bottom sheet with cancel, report and share buttons. Each button dismisses the sheet, and report
 * and share then call the matching method on the callback, if one is set.
 */
package com.calmedor.live.modules.dynamic.dialog

import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.DialogDynamicOperateBinding

class ReportShareDialog : BaseBottomSheetDialog<DialogDynamicOperateBinding>(OperateBindingInflater) {
    var callback: ReportShareCallback? = null

    override fun onShowDialog() {
    }

    override fun onCreateDialog() {
        val binding = this.binding ?: return
        
        binding.mCancel.setDebouncedOnClickListener {
            dismissOnly(this)
        }
        
        binding.mReport.setDebouncedOnClickListener {
            dismissAndReport(this)
        }
        
        binding.mShare.setDebouncedOnClickListener {
            dismissAndShare(this)
        }
    }

    override fun onDismissDialog() {
        // The callback is cleared on dismiss, so the sheet drops its reference to the caller, and
        // a new callback has to be assigned before the next showing.
        callback = null
        super.onDismissDialog()
    }

    companion object {
        private fun dismissOnly(dialog: ReportShareDialog) {
            dialog.dismissSafe()
        }

        private fun dismissAndReport(dialog: ReportShareDialog) {
            dialog.dismissSafe()
            dialog.callback?.report()
        }

        private fun dismissAndShare(dialog: ReportShareDialog) {
            dialog.dismissSafe()
            dialog.callback?.share()
        }
    }
}
