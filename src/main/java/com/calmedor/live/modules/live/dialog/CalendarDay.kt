/*
 * Posts a one-unit gift to the gift queue endpoint under a fresh UUID, records the outcome in
 * analytics, then branches on the response code. On code "1" with data, it broadcasts a SEND_GIFT
 * signaling event with the animation and prizes, then a GIFT_MESSAGE event with the gift count,
 * and dismisses the dialog. Code "2001" opens recharge, and any other code shows the server
 * message as a toast.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.base.utils.AnalyticsTracker
import com.calmedor.live.modules.live.model.GiveGiftModel
import com.calmedor.live.modules.live.model.RoomModel
import app.live.event.LiveEvents.SendSignalingEvent
import app.live.parcel.SendGiftModel as GiftAnim
import app.gift.LuckyDrawResult as GiftQueueResult
import kotlinx.coroutines.CoroutineScope
import app.signaling.model.SignalingGiftModel as GiftInfo
import app.signaling.model.SignalingGiveGiftModel as GiftMessage
import app.signaling.model.SignalingSendGiftModel as SendGiftMessage
import app.chat.model2.UserInfoModel as UserInfo
import app.user2.ApiResponse
import app.event3.ToastEvent
import java.util.UUID

/**
 * Queues a single gift for the room, reports the result and broadcasts the gift events.
 */
class CalendarDay(
    private val model: GiveGiftModel,
    private val dialog: GiveGiftDialog,
    private val room: RoomModel,
    private val toUser: UserInfo,
    private val fromUser: UserInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The same id is sent as send_uuid and placed in the SEND_GIFT message, which ties the
        // broadcast to this request.
        val uuid = UUID.randomUUID().toString()
        val result = scope.Post<ApiResponse<GiftQueueResult>>("/giftqueue/gift_queue") {
            param("room_id", room.roomId)
            param("id", model.id)
            param("fromUid", toUser.userId)
            param("num", 1)
            param("send_uuid", uuid)
        }.await()

        // Analytics runs before the code is checked, so failures are tracked too; status is 1 for
        // code "1" and 2 for any other code.
        AnalyticsTracker.send(
            "Give Gift",
            mapOf(
                "sm_status" to if (result.code == "1") 1 else 2,
                "sm_api_trace_id" to result.traceId,
                "sm_gift_id" to model.id,
                "sm_gift_num" to 1,
                "sm_gift_price" to model.price
            )
        )

        when (result.code) {
            "1" -> {
                val data = result.data
                // If code is "1" but data is null, nothing is broadcast and the dialog stays open.
                if (data != null) {
                    val anim = GiftAnim(model.dynamicimg, model.staticImg, 1)
                    val sendGift = SendGiftMessage(uuid, anim, toUser.userId, fromUser, data.prizes)
                    sendEvent(SendSignalingEvent("SEND_GIFT", sendGift))
                    // The count comes from the server's data.gift.count, not from the requested
                    // num of 1.
                    val gift = GiftInfo(model.staticImg, data.gift.count)
                    val giftMessage = GiftMessage(fromUser, listOf(toUser), gift)
                    sendEvent(SendSignalingEvent("GIFT_MESSAGE", giftMessage))
                    dialog.dismissSafe()
                }
            }
            // Not enough balance
            "2001" -> dialog.openRechargeDialog()
            else -> sendEvent(ToastEvent(result.message))
        }
    }
}
