/*
 * Confirm handler that asks the activity to add a proxy for one user, then closes the dialog and
 * runs the caller's callback.
 */
package com.calmedor.live.modules.agent.ui.activity

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

class AddProxyConfirmListener(
    private val activity: AgentSearchUserActivity,
    private val userId: String,
    private val callback: () -> Unit
) : DialogClickListener {

    override fun onConfirm(dialog: ConfirmDialog2) {
        // Dismissal and callback run only when addProxy invokes its completion lambda.
        activity.addProxy(userId) { dismissAndInvoke(dialog, callback) }
    }

    companion object {

        fun dismissAndInvoke(dialog: ConfirmDialog2, callback: () -> Unit) {
            dialog.dismissSafe()
            callback()
        }

    }


}
