/*
 * Handles a red envelope rain reward by passing showRedEnvelopeRain a block that broadcasts
 * channel events. The block first sends one mic location request covering all winners, then one
 * public chat bulletin per winner. Each bulletin is the localized prize message in white, with its
 * placeholders replaced by the winner's nickname and formatted amount in yellow. Any exception
 * inside the block is logged, not rethrown.
 */
package com.calmedor.live.modules.live.ui.fragment

import android.graphics.Color
import app.chat.model.ChatBulletinModel
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.calmedor.live.R
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.S3UrlUtils
import app.live.event.LiveEvents.CalcMicLocationEvent
import app.live.event.LivePublicChatEvent
import app.live.event.RedEnvelopeRainReward

/**
 * 处理红包雨活动
 *
 * @param events 红包雨中奖数据
 */
suspend fun LiveRoomFragment.coro_redEnvelopeRain(events: RedEnvelopeRainReward) {
  showRedEnvelopeRain {
    try {
      // 调用玩家在麦上的位置信息
      val assetsImageUrl = S3UrlUtils.getAssetsImageUrl("red_envelope_rain_icon_mic.png")
      // The event pairs the icon URL with every winner's user id, kept in data order.
      sendEvent(
        CalcMicLocationEvent(
          assetsImageUrl,
          events.data.map { it.userId }
        )
      )

      // The amount is formatted before the span is built, so the diamond placeholder shows
      // separator-grouped digits.
      events.data.forEach { model ->
        val exp = formatAsAmountWithSeparator(model.exp)

        // 中奖玩家消息，替换昵称和钻石数量
        val message = StringUtils.getString(R.string.red_envelope_rain_message_user_prize)
          .setSpan(
            ColorSpan(Color.parseColor("#FFFFFF")),
          )
          .replaceSpan("[nickname]") {
            // 获取玩家昵称
            val nickname = model.user?.nickname.orEmpty()
            // A null user or nickname yields an empty highlighted span.
            nickname.setSpan(
              listOf(ColorSpan(Color.parseColor("#FFED64"))),
            )
          }
          .replaceSpan("[diamond]") {
            // 获取钻石数量
            exp.setSpan(
              listOf(ColorSpan(Color.parseColor("#FFED64"))),
            )
          }

        // Each winner produces its own bulletin, so three winners post three chat messages.
        val bulletinModel = ChatBulletinModel(message)
        sendEvent(LivePublicChatEvent(bulletinModel))
      }
    } catch (e: Exception) {
      // An exception stops the remaining winners from being processed; it is logged and swallowed.
      Logger.e("处理异常", e, "红包雨活动")
    }
  }
}
