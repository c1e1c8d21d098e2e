/*
 * Handles the confirm tap of the purchase prompt by starting the purchase on the owning sheet with
 * the chosen tier's id and the price's code. The prompt is dismissed through two references: the
 * dialog passed to onConfirm and the one given at construction.
 */
package com.calmedor.live.modules.noble.dialog

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener
import com.calmedor.live.modules.noble.model.NobleModel

class NobleBuyConfirmListener(
    private val buyDialog: NobleBuyDialog,
    private val noble: NobleModel.Noble,
    private val price: NobleModel.Price,
    private val confirmDialog: ConfirmDialog2
) : DialogClickListener {

    override fun onConfirm(dialog: ConfirmDialog2) {
        // Both dialogs close in buy's callback, which runs after a successful subscribe.
        buyDialog.buy(noble.id, price.code) {
            dialog.dismissSafe()
            confirmDialog.dismissSafe()
        }
    }
}
