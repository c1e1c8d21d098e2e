/*
 * Decodes a raw IM system message into a JSON envelope of action, data and msg, then routes it by
 * action code to exactly one LiveRoomActivity callback. For most codes the data text is parsed
 * with JsonUtils into the model class that code expects before the callback runs. Each message is
 * logged with its full JSON on arrival, and again with the time taken once its branch returns.
 */
package com.calmedor.live.modules.live.ui.activity

import com.blankj.utilcode.util.ConvertUtils
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.modules.live.im.model.RoomRedPacketModel
import com.calmedor.live.modules.live.model.ChatSettingModel
import com.calmedor.live.utils.Logger
import app.signaling.model.RocketLaunchModel
import app.room.model.RocketProgressModel
import app.signaling.model.RoomAdminSetModel
import app.signaling.model.RoomAdminUnSetModel
import app.signaling.model.RoomAllMuteModel
import app.signaling.model.RoomDailyStarModel
import app.signaling.model.RoomEditModel
import app.signaling.model.RoomEnterModel
import app.signaling.model.RoomRedPacketCountModel
import app.signaling.model.RoomRefreshModel
import app.signaling.model.RoomUserAppearanceUpdateModel
import app.signaling.model.RoomUserApplyLinkModel
import app.signaling.model.RoomUserCancelLinkApplyModel
import app.signaling.model.RoomUserMuteModel
import app.signaling.model.RoomUserUnMuteModel
import app.signaling.model.RoomUserVipLevelModel
import app.room.model.RoomUserModel2
import app.room.model.GameStageModel

class CustomSystemMessageHandler(private val activity: LiveRoomActivity) {
    /**
     * If any of the three getString calls finds its key missing it throws, and a parse or callback
     * failure also propagates, so the closing timing log is never written for such a message.
     */
    suspend operator fun invoke(bytes: ByteArray) {
        val startTime = System.currentTimeMillis()
        val jsonStr = ConvertUtils.bytes2String(bytes)
        // The bytes must decode to a JSON object; otherwise the JSONObject constructor throws
        // before anything is logged.
        val wrapper = org.json.JSONObject(jsonStr)
        val action = wrapper.getString("action")
        val payload = wrapper.getString("data")
        val msg = wrapper.getString("msg")

        Logger.d("群聊消息 $action 开始处理消息", "直播间")
        Logger.json(json = jsonStr, tag = "直播间")

        // Codes are matched as exact strings; an action with no branch calls nothing and is only
        // logged, so a new code needs its own branch and model class.
        when (action) {
            // 5000-5999
            "5001" -> {
                val data = JsonUtils.fromJson(payload, RoomEnterModel::class.java)
                activity.onRoomEnter(data)
            }

            "5023" -> {
                val data = JsonUtils.fromJson(payload, RoomEditModel::class.java)
                activity.onRoomEdit(data)
            }

            "5025" -> {
                val data = JsonUtils.fromJson(payload, RoomUserAppearanceUpdateModel::class.java)
                activity.onRoomUserAppearanceUpdate(data)
            }

            "5026" -> {
                val data = JsonUtils.fromJson(payload, RoomAllMuteModel::class.java)
                activity.onRoomAllMute(data)
            }

            "5044" -> {
                val data = JsonUtils.fromJson(payload, RoomRedPacketModel::class.java)
                activity.onRoomRedPacket(data)
            }

            "5045" -> {
                val data = JsonUtils.fromJson(payload, RoomDailyStarModel::class.java)
                activity.onRoomDailyStar(data)
            }

            "5051" -> {
                val data = JsonUtils.fromJson(payload, RoomRefreshModel::class.java)
                activity.onRoomRefresh(data)
            }

            "40201" -> {
                val data = JsonUtils.fromJson(payload, RoomUserApplyLinkModel::class.java)
                activity.onRoomUserApplyLink(data)
            }

            "40202" -> {
                val data = JsonUtils.fromJson(payload, RoomUserCancelLinkApplyModel::class.java)
                activity.onRoomUserCancelLinkApply(data)
            }

            "40203" -> {
                val data = JsonUtils.fromJson(payload, RoomAdminSetModel::class.java)
                // Only the admin set and unset callbacks also receive the envelope's msg text.
                activity.onRoomAdminSet(data, msg)
            }

            "40204" -> {
                val data = JsonUtils.fromJson(payload, RoomAdminUnSetModel::class.java)
                activity.onRoomAdminUnSet(data, msg)
            }

            "40205" -> {
                val data = JsonUtils.fromJson(payload, RoomUserMuteModel::class.java)
                activity.onRoomUserMute(data)
            }

            "40206" -> {
                val data = JsonUtils.fromJson(payload, RoomUserUnMuteModel::class.java)
                activity.onRoomUserUnMute(data)
            }

            "41002" -> {
                val data = JsonUtils.fromJson(payload, RoomUserVipLevelModel::class.java)
                activity.onRoomUserVipLevel(data)
            }

            // 50000-50999
            "50046" -> {
                // Codes 50046 to 50049 all parse the same GameStageModel shape and differ only in
                // the activity callback.
                val data = JsonUtils.fromJson(payload, GameStageModel::class.java)
                activity.onRoomVoicePkStart(data)
            }

            "50047" -> {
                val data = JsonUtils.fromJson(payload, GameStageModel::class.java)
                activity.onRoomVoicePkTimer(data)
            }

            "50048" -> {
                val data = JsonUtils.fromJson(payload, GameStageModel::class.java)
                activity.onRoomVoicePkHot(data)
            }

            "50049" -> {
                val data = JsonUtils.fromJson(payload, GameStageModel::class.java)
                activity.onRoomVoicePkResult(data)
            }

            "50050" -> {
                // No model is parsed for 50050; the data field read above goes unused for this
                // code.
                activity.onRoomVoicePkEnd()
            }

            "50051" -> {
                // 50051 parses the same ChatSettingModel as 51001 but is routed to the voice PK
                // config callback instead of the chat setting update.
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
                // The payload for 52001 is a JSON array, so a list type from JsonUtils.getListType
                // is needed instead of a single class; for example, an array of two user objects
                // yields a two-element list.
                val data: List<RoomUserModel2> =
                    JsonUtils.fromJson(payload, JsonUtils.getListType(RoomUserModel2::class.java))
                activity.onRoomRedEnvelopeRain(data)
            }

            "52002" -> {
                val data = JsonUtils.fromJson(payload, RoomRedPacketCountModel::class.java)
                activity.onRoomRedPacketCount(data)
            }

            // 53000-53999
            "53001" -> {
                val data = JsonUtils.fromJson(payload, RocketLaunchModel::class.java)
                activity.onRocketLaunch(data)
            }

            "53002" -> {
                val data = JsonUtils.fromJson(payload, RocketProgressModel::class.java)
                activity.onRocketProgressUpdate(data)
            }
        }

        // Elapsed wall-clock time covers decoding, parsing and the callback, including any time
        // spent suspended; for example, a start of 1000 and an end of 1012 logs 12ms.
        val handleTime = System.currentTimeMillis() - startTime
        Logger.d("CustomSystemDispatcher 处理消息耗时: ${handleTime}ms", "直播间")
    }
}
