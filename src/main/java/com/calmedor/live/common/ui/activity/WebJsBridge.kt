/*
 * Implements GameListener by sending each page request to the hosting WebActivity or to another
 * screen: finishing, running script, picking a photo, sharing, recharging or jumping. WebActivity
 * registers one instance behind several JavaScript names, so all of them end here.
 */
package com.calmedor.live.common.ui.activity

import com.blankj.utilcode.util.ActivityUtils
import com.calmedor.live.common.dialog.ShareDialog
import com.calmedor.live.common.utils.GameListener
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.main.utils.JumpNavigator
import com.calmedor.live.modules.wallet.dialog.RechargeDialog
import com.calmedor.live.modules.wallet.model.GoodsModel
import com.calmedor.live.modules.wallet.ui.activity.RechargeActivity
import app.chat.model2.RoomJumpInfo
import app.compat.BannerItem

/**
 * Web 页面对应的 Js 对接
 */
class WebJsBridge(
    private val activity: WebActivity
) : GameListener {

    override fun finish() {
        activity.finish()
    }

    override fun callJs(data: String) {
        activity.executeJS(data)
    }

    override fun uploadFile() {
        activity.openPhotoPicker()
    }

    /**
     * The page's item is handed to the share dialog before it opens as a bottom sheet.
     */
    override fun share(data: BannerItem) {
        ShareDialog().apply {
            share = data
        }.showBottom(activity.supportFragmentManager)
    }

    /**
     * Opens the recharge screen as a new activity, while openPayChannel below opens a payment
     * dialog over this page.
     */
    override fun recharge() {
        ActivityUtils.startActivity(RechargeActivity::class.java)
    }

    override fun openPayChannel(goods: GoodsModel.Goods) {
        RechargeDialog.getInstance(goods).showBottom(activity.supportFragmentManager)
    }

    override fun jump(data: RoomJumpInfo) {
        JumpNavigator.startJump(activity, data)
    }
}
