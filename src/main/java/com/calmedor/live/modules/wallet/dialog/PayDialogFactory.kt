/*
 * Builds a recharge dialog whose arguments bundle carries the chosen goods; the private
 * constructor leaves getInstance as the entry point.
 */
package com.calmedor.live.modules.wallet.dialog

import android.os.Bundle
import com.calmedor.live.modules.wallet.model.GoodsModel

/**
 * 支付页面弹窗
 */
class PayDialogFactory private constructor(){

    companion object {
        fun getInstance(goods: GoodsModel.Goods? = null): RechargeDialog {
            return RechargeDialog().apply {
                arguments = Bundle().apply {
                    // If goods is omitted, null is stored under this key.
                    putParcelable("goods", goods)
                }
            }
        }
    }
}
