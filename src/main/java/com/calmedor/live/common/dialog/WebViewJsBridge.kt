/*
 * Turns GameListener calls from web content into actions on the owning WebPageDialog: running
 * JavaScript, dismissing, jumping to rooms, and opening share, payment-channel and photo-picker
 * dialogs. Recharge instead starts RechargeActivity through ActivityUtils without involving the
 * dialog.
 */
package com.calmedor.live.common.dialog

import app.compat.BannerItem
import com.blankj.utilcode.util.ActivityUtils
import com.calmedor.live.common.utils.GameListener
import com.calmedor.live.modules.main.utils.JumpNavigator
import com.calmedor.live.modules.wallet.model.GoodsModel
import com.calmedor.live.modules.wallet.ui.activity.RechargeActivity
import app.chat.model2.RoomJumpInfo

class WebViewJsBridge(private val dialog: WebPageDialog) : GameListener {
    override fun callJs(data: String) {
        dialog.executeJS(data)
    }

    override fun finish() {
        dialog.dismissSafe()
    }

    override fun jump(data: RoomJumpInfo) {
        // The dialog's current activity, which may be null, is passed through unchanged.
        JumpNavigator.startJump(dialog.activity, data)
    }

    override fun share(data: BannerItem) {
        dialog.openShareDialog(data)
    }

    override fun recharge() {
        ActivityUtils.startActivity(RechargeActivity::class.java)

    }

    override fun openPayChannel(goods: GoodsModel.Goods) {
        dialog.openPayChannelDialog(goods)

    }

    override fun uploadFile() {
        dialog.openPhotoPicker()
    }
}
