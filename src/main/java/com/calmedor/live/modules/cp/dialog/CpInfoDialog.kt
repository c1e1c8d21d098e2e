/*
 * Bottom sheet dialog that fetches its content each time it is shown, by running fetchPageContent
 * inside a scopeDialog coroutine tied to this dialog.
 */
package com.calmedor.live.modules.cp.dialog

import com.drake.net.utils.scopeDialog
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.DialogCpBindRuleBinding

class CpInfoDialog : BaseBottomSheetDialog<DialogCpBindRuleBinding>(CpBindRuleInflater) {
    companion object {
        /**
         * getInstance delegates to CpBindRuleDialogCompanion, while newInstance builds a fresh
         * CpInfoDialog directly.
         */
        fun getInstance() = CpBindRuleDialogCompanion.getInstance()
        fun newInstance(): CpInfoDialog {
            return CpInfoDialog()
        }
    }

    override fun onCreateDialog() {

    }

    /**
     * Loading here rather than in the empty onCreateDialog means the content is fetched again on
     * every show.
     */
    override fun onShowDialog() {
        loadData()
    }

    private fun loadData() {
        scopeDialog {
            fetchPageContent(this@CpInfoDialog)
        }
    }
}
