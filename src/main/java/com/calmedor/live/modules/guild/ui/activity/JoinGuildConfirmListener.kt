/*
 * Bridges a confirm dialog to joining one guild on a page activity.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

class JoinGuildConfirmListener(private val activity: GuildPageActivity, val guildId: Long) : DialogClickListener {
  override fun onConfirm(dialog: ConfirmDialog2) {
    // The dialog closes only when join invokes this callback.
    activity.join(guildId) { dialog.dismissSafe() }
  }
}
