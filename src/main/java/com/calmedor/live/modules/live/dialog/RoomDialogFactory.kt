package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

@Suppress("RemoveRedundantQualifierName")
object RoomDialogFactory {
    /**
     * Stores roomId under the "roomId" key in the new dialog's arguments.
     */
    fun getInstance(roomId: String): LiveUserListDialog {
        val frag = LiveUserListDialog()
        val pair = Pair("roomId", roomId)
        val bundle = bundleOf(pair)
        frag.arguments = bundle
        return frag
    }
}
