/*
 * Bottom sheet of actions on one dynamic post held in data: cancel, report, share and delete.
 * Buttons are wired once in onCreateDialog, and onShowDialog decides on every show which of report
 * or delete appears by comparing the post owner with the session user. Report and share close this
 * sheet first, then open a ReportActivity or a ShareDialog. Delete asks through a ConfirmDialog2,
 * and its confirmation starts a request under scopeDialog.
 */
package com.calmedor.live.modules.user.dialog

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.ShareDialog
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.report.ui.activity.ReportActivity
import app.ui.binding.DialogUserDynamicMoreBinding
import app.comment.DynamicModel

class DynamicActionDialog : BaseBottomSheetDialog<DialogUserDynamicMoreBinding>(DialogBindingInflater) {
    /**
     * Must be set before the sheet is shown; while null, report, share and delete all do nothing.
     */
    var data: DynamicModel? = null

    override fun onCreateDialog() {
        getBinding()?.let { binding ->
            binding.mCancel.setDebouncedOnClickListener { dismissSafe() }
            binding.mReport.setDebouncedOnClickListener { reportAction() }
            binding.mShare.setDebouncedOnClickListener { shareAction() }
            binding.mDelete.setDebouncedOnClickListener { openConfirmAction() }
        }
    }

    override fun onShowDialog() {
        getBinding()?.let {
            // The owner gets delete without report and everyone else gets report without delete,
            // so the two buttons never show together.
            if (data?.userId == UserSession.userId) {
                with (it) {
                    mReport.visibility = View.GONE
                    mDelete.visibility = View.VISIBLE
                }
            } else {
                with(it) {
                    mReport.visibility = View.VISIBLE
                    mDelete.visibility = View.GONE
                }
            }
        }
    }

    private fun reportAction() {
        dismissSafe()
        activity?.let { activity ->
            data?.let { data ->
                val intent = Intent(activity, ReportActivity::class.java)
                // The post id goes as a string extra named target, and the type extra is fixed at
                // 3 here.
                intent.putExtra("type", 3)
                intent.putExtra("target", data.id.toString())
                ActivityUtils.startActivity(intent)
            }
        }
    }

    private fun shareAction() {
        dismissSafe()
        openShareDialog()
    }

    private fun openConfirmAction() {
        // A missing or blank id stops here, so no confirm dialog opens.
        data?.id?.takeIf { it.isNotBlank() }?.let { id ->
            openConfirmDialog { dialog ->
                delete(id) {
                    dialog.dismissSafe()
                    dismissSafe()
                }
            }
        }
    }

    private fun openShareDialog() {
        val share = data?.share
            ?: return

        activity?.supportFragmentManager?.let { fm ->
            ShareDialog().apply {
                this.share = share
            }.showBottom(fm)
        }
    }

    private fun openConfirmDialog(callback: (ConfirmDialog2) -> Unit) {
        activity?.supportFragmentManager?.let { fm ->
            ConfirmDialog2.getInstance(content = StringUtils.getString(R.string.confirm_delete)).apply {
                setOnConfirmListener(DialogConfirmListener(callback))
            }.open(fm)
        }
    }

    private fun delete(id: String, callback: () -> Unit) {
        this.scopeDialog { DeleteCommunityCoroutine(id, callback) }
    }
}
