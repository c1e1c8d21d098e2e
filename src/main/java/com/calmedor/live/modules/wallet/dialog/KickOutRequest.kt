/*
 * On confirm, starts a recharge through the owning recharge dialog, using this listener's pay
 * channel type.
 */
package com.calmedor.live.modules.wallet.dialog

import app.model3.PayChannelModel
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener

class KickOutRequest(
    private val rechargeDialog: RechargeDialog,
    private val channel: PayChannelModel
) : DialogClickListener {

    override fun onConfirm(dialog: ConfirmDialog2) {
        // The goods are read from the recharge dialog when confirm is pressed, not fixed when this
        // listener is built.
        rechargeDialog.recharge(
            channel.type, rechargeDialog.goods
        ) {
            // Close both the confirm dialog and the recharge dialog
            dialog.dismissSafe()
            rechargeDialog.dismissSafe()
        }
    }
}
