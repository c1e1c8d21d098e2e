/*
 * Creates a chat settings dialog and attaches an empty arguments bundle to it.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

object SimpleDialogFactory {
    fun getInstance(): ChatSettingsDialog {
        val fragment=ChatSettingsDialog()
        fragment.arguments=bundleOf(

        )
        return fragment
    }
}
