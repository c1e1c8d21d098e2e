package com.calmedor.live.modules.live.ui.activity

import com.blankj.utilcode.util.ConvertUtils
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.modules.live.im.model.RoomRedPacketModel
import com.calmedor.live.modules.live.model.ChatSettingModel
import com.calmedor.live.utils.Logger
import roommessages.RocketLaunchMessage
import roommessages.RocketProgressMessage
import roommessages.RoomAdminSetMessage
import roommessages.RoomAdminUnSetMessage
import roommessages.RoomAllMuteMessage
import roommessages.RoomDailyStarMessage
import roommessages.RoomEditMessage
import roommessages.RoomEnterMessage
import roommessages.RoomRedPacketCountMessage
import roommessages.RoomRefreshMessage
import roommessages.RoomUserAppearanceMessage
import roommessages.RoomUserApplyLinkMessage
import roommessages.RoomUserCancelLinkApplyMessage
import roommessages.RoomUserMuteMessage
import roommessages.RoomUserUnMuteMessage
import roommessages.RoomUserVipLevelMessage
import voicepk.RedEnvelopeRainMessage
import voicepk.VoicePkMessage

class CustomSystemMessageHandler(private val activity: LiveRoomActivity) {
    /**
     * Decodes one group custom data packet and routes it to the matching activity handler by its
     * action code.
     */
    suspend operator fun invoke(bytes: ByteArray) {
        val startTime = System.currentTimeMillis()
        val jsonStr = ConvertUtils.bytes2String(bytes)
        val wrapper = org.json.JSONObject(jsonStr)
        // getString throws if "action", "data" or "msg" is absent, so the packet is rejected
        // before dispatch, even for actions that never use msg.
        val action = wrapper.getString("action")
        val payload = wrapper.getString("data")
        val msg = wrapper.getString("msg")

        Logger.d("群聊消息 $action 开始处理消息", "直播间")
        Logger.json(json = jsonStr, tag = "直播间")

        // Action codes not listed here fall through unhandled and are only logged and timed.
        when (action) {
            // 5000-5999
            "5001" -> {
                val data = JsonUtils.fromJson(payload, RoomEnterMessage::class.java)
                activity.onRoomEnter(data)
            }

            "5023" -> {
                val data = JsonUtils.fromJson(payload, RoomEditMessage::class.java)
                activity.onRoomEdit(data)
            }

            "5025" -> {
                val data = JsonUtils.fromJson(payload, RoomUserAppearanceMessage::class.java)
                activity.onRoomUserAppearanceUpdate(data)
            }

            "5026" -> {
                val data = JsonUtils.fromJson(payload, RoomAllMuteMessage::class.java)
                activity.onRoomAllMute(data)
            }

            "5044" -> {
                val data = JsonUtils.fromJson(payload, RoomRedPacketModel::class.java)
                activity.onRoomRedPacket(data)
            }

            "5045" -> {
                val data = JsonUtils.fromJson(payload, RoomDailyStarMessage::class.java)
                activity.onRoomDailyStar(data)
            }

            "5051" -> {
                val data = JsonUtils.fromJson(payload, RoomRefreshMessage::class.java)
                activity.onRoomRefresh(data)
            }

            "40201" -> {
                val data = JsonUtils.fromJson(payload, RoomUserApplyLinkMessage::class.java)
                activity.onRoomUserApplyLink(data)
            }

            "40202" -> {
                val data = JsonUtils.fromJson(payload, RoomUserCancelLinkApplyMessage::class.java)
                activity.onRoomUserCancelLinkApply(data)
            }

            "40203" -> {
                val data = JsonUtils.fromJson(payload, RoomAdminSetMessage::class.java)
                // Only admin set and unset also pass the wrapper's msg text to the activity.
                activity.onRoomAdminSet(data, msg)
            }

            "40204" -> {
                val data = JsonUtils.fromJson(payload, RoomAdminUnSetMessage::class.java)
                activity.onRoomAdminUnSet(data, msg)
            }

            "40205" -> {
                val data = JsonUtils.fromJson(payload, RoomUserMuteMessage::class.java)
                activity.onRoomUserMute(data)
            }

            "40206" -> {
                val data = JsonUtils.fromJson(payload, RoomUserUnMuteMessage::class.java)
                activity.onRoomUserUnMute(data)
            }

            "41002" -> {
                val data = JsonUtils.fromJson(payload, RoomUserVipLevelMessage::class.java)
                activity.onRoomUserVipLevel(data)
            }

            // 50000-50999
            "50046" -> {
                // Codes 50046 to 50049 all parse the same VoicePkMessage shape and differ only in
                // the activity callback.
                val data = JsonUtils.fromJson(payload, VoicePkMessage::class.java)
                activity.onRoomVoicePkStart(data)
            }

            "50047" -> {
                val data = JsonUtils.fromJson(payload, VoicePkMessage::class.java)
                activity.onRoomVoicePkTimer(data)
            }

            "50048" -> {
                val data = JsonUtils.fromJson(payload, VoicePkMessage::class.java)
                activity.onRoomVoicePkHot(data)
            }

            "50049" -> {
                val data = JsonUtils.fromJson(payload, VoicePkMessage::class.java)
                activity.onRoomVoicePkResult(data)
            }

            "50050" -> {
                // The end notice carries no parsed payload; "data" is still required by the read
                // above.
                activity.onRoomVoicePkEnd()
            }

            "50051" -> {
                // The PK config payload uses the same ChatSettingModel as the 51001 chat setting
                // update.
                val data = JsonUtils.fromJson(payload, ChatSettingModel::class.java)
                activity.onRoomVoicePkConfig(data)
            }

            // 51000-51999
            "51001" -> {
                val data = JsonUtils.fromJson(payload, ChatSettingModel::class.java)
                activity.onRoomChatSettingUpdate(data)
            }

            // 52000-52999
            "52001" -> {
                // This payload is a JSON array, so it is parsed with a list type rather than a
                // single class.
                val data: List<RedEnvelopeRainMessage> =
                    JsonUtils.fromJson(payload, JsonUtils.getListType(RedEnvelopeRainMessage::class.java))
                activity.onRoomRedEnvelopeRain(data)
            }

            "52002" -> {
                val data = JsonUtils.fromJson(payload, RoomRedPacketCountMessage::class.java)
                activity.onRoomRedPacketCount(data)
            }

            // 53000-53999
            "53001" -> {
                val data = JsonUtils.fromJson(payload, RocketLaunchMessage::class.java)
                activity.onRocketLaunch(data)
            }

            "53002" -> {
                val data = JsonUtils.fromJson(payload, RocketProgressMessage::class.java)
                activity.onRocketProgressUpdate(data)
            }
        }

        // Wall-clock time from before decoding, so it covers parsing, both log calls and the
        // handler; for example 1000 to 1012 logs 12ms.
        val handleTime = System.currentTimeMillis() - startTime
        Logger.d("CustomSystemDispatcher 处理消息耗时: ${handleTime}ms", "直播间")
    }
}
