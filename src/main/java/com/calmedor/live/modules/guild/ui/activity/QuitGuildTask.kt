/*
 * Sends a leave-guild request, applies the returned role to the user session, toasts success and
 * finishes the member activity.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import app.event3.ToastEvent
import guild.model.RoleModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.quitGuild(callback: () -> Unit, activity: GuildMemberActivity) {
  val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    postRequest<RoleModel>("/guild/quit_guild")
  })
  val data = deferred.await()
  // The callback runs even when the reply body is null; session fields change only for non-null
  // data, guildId becoming 0.
  callback()
  if (data != null) {
    UserSession.role = data.role
    UserSession.guildId = 0L
  }

  sendEvent(ToastEvent(R.string.guild_leave_success))
  activity.finish()
}
