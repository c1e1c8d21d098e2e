/*
 * On confirm, asks the staff manage dialog to delete the proxy for the stored user id and passes
 * it a completion that closes the confirm dialog and then runs the callback.
 */
package com.calmedor.live.modules.agent.dialog

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

class DeleteProxyConfirmListener(
    private val staffManageDialog: AgentStaffManageDialog,
    private val userId: String,
    private val callback: () -> Unit
) : DialogClickListener {

    override fun onConfirm(dialog: ConfirmDialog2) {
        staffManageDialog.delProxy(userId) { dialog.dismissSafe(); callback() }
    }
}
