/*
 * Applies a chosen gift count: zero opens a bottom-sheet number input for manual entry, and any
 * other value goes to the view model.
 */
package com.calmedor.live.modules.gift.dialog

import app.dependency.BaseChannelEvent
import com.calmedor.live.dialog.showBottom

internal suspend fun CountCheckCoroutine(giftDialog: GiftDialog, it: BaseChannelEvent) {
    if (it.count == 0) {
        giftDialog.activity?.let {
            NumberInputDialog().showBottom(it.supportFragmentManager)
        }
    } else {
        giftDialog.vm.setCount(it.count)
    }
}
