/*
 * Shows a dialog that uploads the files held in data and displays their progress. Showing it
 * starts a network scope on the IO dispatcher and runs UploadFilesCoroutine with this dialog
 * inside that scope. updateProgress writes a Progress snapshot and the position of the current
 * file into the views, and the cancel button cancels the NET_TAG network group before closing the
 * dialog.
 */
package com.calmedor.live.modules.dynamic.dialog

import app.comment.UploadFileModel
import app.ui.binding.DynamicFileUploadBinding
import com.drake.net.utils.scopeNetLife
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import kotlinx.coroutines.Dispatchers
import com.drake.net.Net
import com.drake.net.component.Progress

class UploadDynamicFilesDialog: BaseBindingDialog<DynamicFileUploadBinding>(DynamicFileUploadBinding::inflate) {
    var data: List<UploadFileModel> = ArrayList()
    var callback: ((List<UploadFileModel>) -> Unit)? = null

    override fun onShowDialog() {
        scopeNetLife(dispatcher = Dispatchers.IO) {
            UploadFilesCoroutine(this@UploadDynamicFilesDialog)(this)
        }
    }

    fun updateProgress(p: Progress, current: Int, total: Int) {
        binding?.apply {
            mProgress.progress = p.progress()
            mProgressText.text = String.format("%s", "${p.progress()}%")
            mSpeedText.text = String.format("%s", "${p.speedSize()}/s")
            // current is zero-based, so the first of three files shows 1/3.
            mTipText.text = String.format("%s", "${current + 1}/$total")
        }
    }

    override fun onCreateDialog() {
        // Setting isCancelable to false disables the dialog's own back-press and outside-touch
        // dismissal.
        isCancelable = false
        binding?.apply {
            mCancel.setDebouncedOnClickListener {
                Net.cancelGroup(NET_TAG)
                dismissSafe()
            }
        }
    }

    override fun onDismissDialog() {
        // Clearing callback on dismiss releases whatever the caller captured in it.
        this.callback = null
        super.onDismissDialog()
    }

    companion object {
        private const val NET_TAG = "UPLOAD_DYNAMIC_FILES"
    }
}
