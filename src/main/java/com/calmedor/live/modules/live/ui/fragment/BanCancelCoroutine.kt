/*
 * Lifts a ban on one user in the BlacklistFragment's room by posting room_id and user_id through
 * SuspendHttpRequest on the IO dispatcher. It calls onSucess only after the request completes, so
 * a failed request skips it.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.BanCancelCoroutine(
  thiz: BlacklistFragment,
  onSucess: () -> Unit,
  userId: String
) {
  // A pos of 1 selects the speaking-ban endpoint; any other value selects the user-ban endpoint.
  val api = if (thiz.pos == 1) "/room/cancelBanSpeak" else "/room/cancel_ban_user"
  val task = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    SuspendHttpRequest(api, null) {
      addRoomAndUserParams(thiz, userId, this)
    }
  })
  task.await()
  onSucess()
}

// 添加房间 ID 与用户 ID 参数
private fun addRoomAndUserParams(thiz: BlacklistFragment, userId: String, request: BodyRequest) {
  request.param("room_id", thiz.roomId)
  request.param("user_id", userId)
}
