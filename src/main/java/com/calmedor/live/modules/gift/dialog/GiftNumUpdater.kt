/*
 * Applies a lucky-draw result to an open gift dialog. The returned diamond balance goes into the
 * user session and the dialog's view model first. Then each gift entry in the dialog's list whose
 * uuid matches the given gift takes the returned count, and its row is redrawn.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.withMain
import com.calmedor.live.base.constants.UserSession
import app.gift.GiftShopConfig.GiftWare
import app.gift.LuckyDrawResult

suspend fun updateGiftNum(dialog: GiftDialog, result: LuckyDrawResult, model: GiftWare) {
    UserSession.diamond = result.user.diamond
    dialog.vm.setDiamond(UserSession.diamond)

    // If the dialog's binding, list or adapter is gone, this returns here, but the balance has
    // already been updated.
    val list = dialog.binding?.mRecyclerView?.bindingAdapter?.models ?: return
    for (it in list.mapIndexed { index, model ->
        Pair(
            index,
            model
        )
    }.filter { it.second is GiftWare }) {
        val index = it.first
        val bean = it.second as GiftWare
        if (bean.uuid == model.uuid) {
            bean.num = result.gift.num
            // The row is redrawn on the main thread because this suspend function may run on a
            // background dispatcher.
            withMain {
                dialog.binding?.mRecyclerView?.bindingAdapter?.notifyItemChanged(index)
            }

        }
    }
}
