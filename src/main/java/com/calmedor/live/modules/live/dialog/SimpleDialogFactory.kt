package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

object SimpleDialogFactory {
    fun getInstance(): ChatRoomSettingsDialog {
        val fragment=ChatRoomSettingsDialog()
        // Arguments are an empty bundle; the dialog takes no input.
        fragment.arguments=bundleOf(

        )
        return fragment
    }
}
