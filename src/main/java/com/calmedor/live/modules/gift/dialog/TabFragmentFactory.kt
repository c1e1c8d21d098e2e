/*
 * Creates a GiftIntroDialog whose arguments carry the given tab under the "tab" key.
 */
package com.calmedor.live.modules.gift.dialog

import androidx.core.os.bundleOf

object TabFragmentFactory {

    fun getInstance(tab: String): GiftIntroDialog{
        val dialog = GiftIntroDialog()
        dialog.arguments = bundleOf("tab" to tab)
        return dialog
    }

}
