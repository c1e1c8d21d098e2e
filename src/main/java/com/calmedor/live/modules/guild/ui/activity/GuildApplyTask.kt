/*
 * Posts a join application for one guild id on the IO dispatcher, then runs the optional callback
 * and emits a success toast.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

private suspend fun CoroutineScope.applyGuild(guildId: Long, callback: (() -> Unit)?) {
  val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    postRequest<Any>("/guild/apply_guild") {
      // 添加请求参数
      param("guild_id", guildId)
    }
  })
  // If the request fails, await throws and neither step below runs.
  deferred.await()
  // 回调
  callback?.invoke()
  // 发送提示
  sendEvent(ToastEvent(R.string.guild_apply_success))
}
