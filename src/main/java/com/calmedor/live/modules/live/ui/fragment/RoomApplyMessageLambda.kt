/*
 * Decodes raw signaling bytes as a JSON object with action and data fields, logs it, and routes
 * link-apply and cancel-apply actions to LiveConnectionApplyFragment. The data string is parsed
 * into the model matching the action, and unknown actions are only logged. The elapsed handling
 * time is logged at the end.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.blankj.utilcode.util.ConvertUtils
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.utils.Logger
import org.json.JSONObject
import app.signaling.model.RoomUserApplyLinkModel
import app.signaling.model.RoomUserCancelLinkApplyModel

/**
 * 群聊消息处理Lambda
 */
class RoomApplyMessageLambda(
    private val fragment: LiveConnectionApplyFragment
) : suspend (ByteArray) -> Unit {
    override suspend fun invoke(message: ByteArray) {
        val startTime = System.currentTimeMillis()
        val messageStr = ConvertUtils.bytes2String(message)
        // Malformed JSON or a missing action or data key throws here, so neither handler runs and
        // the timing log is skipped.
        val jsonObject = JSONObject(messageStr)
        val action = jsonObject.getString("action")
        val data = jsonObject.getString("data")

        Logger.d("群聊消息 $action 开始处理消息", "直播间")
        Logger.json(json = messageStr, tag = "直播间")

        when (action) {
            "40201" -> {
                fragment.onRoomUserApplyLink(
                    JsonUtils.fromJson(data, RoomUserApplyLinkModel::class.java)
                )
            }
            "40202" -> {
                fragment.onRoomUserCancelLinkApply(
                    JsonUtils.fromJson(data, RoomUserCancelLinkApplyModel::class.java)
                )
            }
        }
        Logger.d(
            "CustomSystemDispatcher 处理消息耗时: ${System.currentTimeMillis() - startTime}ms",
            "直播间"
        )
    }
}
