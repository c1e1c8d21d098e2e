package com.calmedor.live.common.utils

import app.chat.model2.RoomJumpInfo
import app.compat.BannerItem
import com.calmedor.live.modules.wallet.model.GoodsModel

/**
 * What a web page or H5 game asks of the screen that hosts it, through its JS bridges.
 */
interface GameListener {
    fun callJs(data: String)

    fun finish()

    fun jump(data: RoomJumpInfo)

    fun share(data: BannerItem)

    fun recharge()

    fun openPayChannel(goods: GoodsModel.Goods)

    fun uploadFile()
}
