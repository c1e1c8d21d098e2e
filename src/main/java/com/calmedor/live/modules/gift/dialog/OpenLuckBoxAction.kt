/*
 * Opens a luck box for the given recipients through a POST and then acts on the result code. The
 * request parameters come from logOpenBoxEvent, which reads the dialog's panel, count and the
 * chosen box. On code "1" it sends a box message to the IM group, plays the open animation while
 * the dialog cannot be cancelled, then shows the result dialog. Code "2001" opens the recharge
 * dialog, and any other code becomes a toast with the server message.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.channel.sendEvent
import com.opensource.svgaplayer.SVGAImageView
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.widget.UnifiedSVGAImageView
import app.live.event.LiveEvents.SendSignalingEvent
import kotlinx.coroutines.CoroutineScope
import app.model.UserLevelModel
import app.gift.GiftShopConfig
import app.gift.GiveBoxModel
import com.drake.net.request.BodyRequest
import app.signaling.model.SignalingOpenBoxModel
import app.chat.model2.UserInfoModel
import app.user2.ApiResponse
import com.drake.net.Post
import app.event3.ToastEvent

internal object OpenLuckBoxAction {

    suspend fun GiftDialog.openLuckBox(scope: CoroutineScope, userIds: String, model: GiftShopConfig.BoxItem) {
        val result = scope.Post<ApiResponse<GiveBoxModel>>("/box/openLuckBox") {
            logOpenBoxEvent(userIds, model, this)
        }.await()
        if (result.code == "1") {
            val dataBean = result.data
            val groupId = imGroupId
            // The signaling event is skipped when there is no group id or no data, but the
            // animation and result dialog still run.
            if (!groupId.isNullOrBlank() && dataBean != null) {
                sendEvent(SendSignalingEvent("BOX_MESSAGE", SignalingOpenBoxModel(UserInfoModel().apply {
                    userId = UserSession.userId
                    headimgurl = UserSession.headimgurl
                    nickname = UserSession.nickname
                    vipImg = panel?.user?.level?.nowLevelImg ?: UserLevelModel()
                }, model.img, count, dataBean.userPrizes)))
            }
            binding?.run {
                // Cancel stays off until the single-loop animation's callback turns it back on.
                isCancelable = false
                mBoxAnimation.show(
                    "svga/open_box.svga", loops = UnifiedSVGAImageView.LOOP_ONCE, fillMode = SVGAImageView.FillMode.Clear
                ) {
                    isCancelable = true
                    openBoxResultDialog(model, userIds, dataBean)
                }
            }
        } else if (result.code == "2001") {
            openRechargeDialog()
        } else sendEvent(ToastEvent(result.message))
    }

    fun GiftDialog.logOpenBoxEvent(userIds: String, beans: GiftShopConfig.BoxItem, request: BodyRequest) {
        request.apply {
            param("room_id", panel?.roomId)
            param("gift_user_id", userIds)
            param("keysType", beans.id)
            param("keysNum", count)
        }
    }
}
