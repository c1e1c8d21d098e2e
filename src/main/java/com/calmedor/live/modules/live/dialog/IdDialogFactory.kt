/*
 * Creates a red packet record dialog with the given id stored in its arguments under the key id.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

object IdDialogFactory {
    fun getInstance(id: String): RedPacketRecordDialog{
        val fragment= RedPacketRecordDialog()
        fragment.arguments=bundleOf(
            "id" to id
        )
        return fragment
    }
}
