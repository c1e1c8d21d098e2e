/*
 * Creates a LiveUserListDialog whose arguments carry the given room id under the "roomId" key.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

@Suppress("RemoveRedundantQualifierName")
object RoomDialogFactory {
    fun getInstance(roomId: String): LiveUserListDialog {
        val frag = LiveUserListDialog()
        frag.arguments = bundleOf(Pair("roomId", roomId))
        return frag
    }
}
