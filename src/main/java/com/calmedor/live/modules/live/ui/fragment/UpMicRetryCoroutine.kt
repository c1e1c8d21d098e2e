/*
 * Polls the server for a user's mic seat info, retrying until data arrives or attempts run out. On
 * success it updates the mic. For the signed-in user it also sets the trtc position, switches the
 * role to anchor and logs an analytics event. If every attempt returns null, the optional callback
 * runs.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.facebook.appevents.AppEventsLogger
import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.utils.RoleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 获取上麦信息，失败则重试
 *
 * @param scope 发起请求的协程作用域
 * @param imUserId 要上麦的用户ID
 * @param data 直播间数据
 * @param callback 重试之后如果还是失败，就调用此方法
 */
suspend fun VoicePkFragment.coro_upMicRetry(
  scope: CoroutineScope,
  imUserId: String,
  data: LiveModel,
  callback: (() -> Unit)?,
) {
  // 这里做重试处理
  var retryCount = 0
  // At most six requests, each preceded by a 500 ms wait, so the callback runs after at least
  // three seconds.
  while (retryCount < 6) {
    delay(500)
    // 获取麦上用户和位置信息
    val micModel = scope.Post<MicModel?>("/room/user_mic_info") {
      param("im_user_id", imUserId)
      param("live_id", data.roomLiveId)
    }.await()

    // Only a null result counts as a miss and leads to another attempt.
    if (micModel != null) {
      updateMic(imUserId, micModel)

      // The extra steps run only when the seated user is the signed-in one.
      if (imUserId == UserSession.imUserId) {
        trtc.setPosition(micModel.position)
        vm.setRole(RoleType.ANCHOR)

        AppEventsLogger.newLogger(Utils.getApp()).apply {
          logEvent("fb_mobile_up_mic", Bundle())
        }
      }
      return
    } else {
      retryCount++
    }
  }

  // 重试后仍未成功
  callback?.invoke()
}
