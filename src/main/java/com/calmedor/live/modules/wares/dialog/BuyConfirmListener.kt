/*
 * Click handler for a purchase confirm dialog that passes its stored type, id and price id to
 * MallBuyDialog.buy. Both dialogs are closed only when buy runs its callback.
 */
package com.calmedor.live.modules.wares.dialog

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener
import app.model2.Wares

/**
 * MallBuyDialog 中购买确认弹窗的点击监听。
 */
class BuyConfirmListener(
    private val mallBuyDialog: MallBuyDialog,
    private val type: Int,
    private val id: Long,
    private val priceItem: Wares.WaresPrice,
    private val applyDialog: ConfirmDialog2,
) : DialogClickListener {

    override fun onConfirm(dialog: ConfirmDialog2) {
        mallBuyDialog.buy(
            type = type,
            id = id,
            priceId = priceItem.id,
            callback = { dismissBoth(dialog, applyDialog) }
        )
    }

    companion object {
        /**
         * Closes the clicked dialog first, then the stored apply dialog.
         */
        private fun dismissBoth(dialog: ConfirmDialog2, applyDialog: ConfirmDialog2) {
            dialog.dismissSafe()
            applyDialog.dismissSafe()
        }
    }
}
