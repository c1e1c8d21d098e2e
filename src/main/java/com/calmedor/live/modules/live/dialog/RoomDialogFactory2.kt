/*
 * Creates a new GameplaySelectDialog with an empty arguments bundle on every call.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

object RoomDialogFactory2 {

    fun getInstance(): GameplaySelectDialog {
        val dialog = GameplaySelectDialog()
        dialog.arguments = bundleOf()
        return dialog
    }

}
