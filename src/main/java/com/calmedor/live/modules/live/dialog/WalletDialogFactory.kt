/*
 * Creates a share dialog and attaches an empty arguments bundle to it.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

object WalletDialogFactory {
    fun getInstance(): ShareDialog {
        val fragment=ShareDialog()
        fragment.arguments=bundleOf(

        )
        return fragment
    }
}
