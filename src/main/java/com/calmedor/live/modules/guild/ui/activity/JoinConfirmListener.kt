/*
 * Confirm listener for a join dialog. It asks GuildListActivity to apply to the given guild, and
 * once join calls back it runs the optional callback and dismisses the dialog.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

internal class JoinConfirmListener(private val activity: GuildListActivity,
                                   private val guildId: Long,
                                   private val callback: (()->Unit)?) : DialogClickListener {
    override fun onConfirm(dialog: ConfirmDialog2) {
        activity.join(guildId) {
            callback?.invoke()
            dialog.dismissSafe()
        }
    }
}
