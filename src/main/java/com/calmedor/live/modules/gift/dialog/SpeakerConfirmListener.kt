/*
 * Handles the confirm button of a ConfirmDialog2 for a speaker prop. The dialog is dismissed
 * first. The prop is then used right away if any are held; otherwise it is bought first.
 */
package com.calmedor.live.modules.gift.dialog

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener
import app.gift.GiftShopConfig.PropItem

class SpeakerConfirmListener(
    private val model: PropItem,
    private val owner: PropSpeakerDialog,
    private val content: String
) : DialogClickListener {

    override fun onConfirm(dialog: ConfirmDialog2) {
        dialog.dismissSafe()
        // A count of zero or less takes the buy path.
        if (model.num > 0) {
            owner.useSpeaker(model, content)
        } else {
            // Buy the prop first, then use it
            owner.buyProp(model) {
                owner.useSpeaker(model, content)
            }
        }
    }
}
