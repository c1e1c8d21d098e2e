/*
 * Fetches the gift panel with a POST to the give-gift path on the IO dispatcher, stores it on the
 * dialog, then pushes the user's level and diamond to the view model, the level-progress jump to
 * the level view, and refreshes the mic user list.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class PanelLoadLambda internal constructor(
    private val giftDialog: GiftDialog
) {
    companion object {
        fun addGiveGiftParams(giftDialog: GiftDialog, request: BodyRequest) {
            // receive_user_id is sent only when it is neither null nor blank, while live_id is
            // always sent.
            if (!giftDialog.receiveUserId.isNullOrBlank()) {
                request.param("receive_user_id", giftDialog.receiveUserId)
            }
            request.param("live_id", giftDialog.liveId)
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        val deferred = scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequestExecutor(path = "/user/user_give_gift",
                tag = null,
                block = { addGiveGiftParams(giftDialog, this) })
        }
        giftDialog.panel = NetDeferred(deferred).await()
        giftDialog.vm.setLevel(giftDialog.panel?.user?.level)
        giftDialog.vm.setDiamond(giftDialog.panel?.user?.diamond)
        giftDialog.binding?.mSeeGiftLevel?.setLevelJump(giftDialog.panel?.user?.levelProgressJump)
        giftDialog.setMicUserList()
    }
}
