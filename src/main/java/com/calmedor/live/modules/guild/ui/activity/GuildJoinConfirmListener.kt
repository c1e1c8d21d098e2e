/*
 * On confirmation, asks the search activity to join the guild and, from the lambda handed to join,
 * runs the optional callback and then dismisses the dialog.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

internal class GuildJoinConfirmListener(
    private val activity: GuildSearchActivity,
    private val guildId: Long,
    private val callback: (() -> Unit)?
) : DialogClickListener {

    override fun onConfirm(dialog: ConfirmDialog2) {
        activity.join(guildId) {
            confirmAndDismiss(dialog, callback)
        }
    }

    companion object {
        private fun confirmAndDismiss(
            dialog: ConfirmDialog2,
            callback: (() -> Unit)?
        ) {
            // The callback runs before the dismissal; a null callback just dismisses.
            callback?.invoke()
            dialog.dismissSafe()// then dismiss
        }
    }

}
