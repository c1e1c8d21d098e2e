/*
 * Adapts RenewalCallback so that renewing a wares item opens the backpack fragment's buy dialog.
 */
package com.calmedor.live.modules.wares.ui.fragment

import com.calmedor.live.modules.wares.dialog.RenewalCallback
import app.model2.BuyableWares

class WaresBuyCallback(private val fragment: BackpackFragment) : RenewalCallback {
    override fun renewal(wares: BuyableWares) {
        fragment.openBuyDialog(wares)
    }
}
