/*
 * Creates a new RoomThemeDialog with an empty arguments bundle on every call, and the private
 * constructor blocks direct construction.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

class DialogFactory3 private constructor() {
    companion object {
        fun getInstance(): RoomThemeDialog {
            val dialog = RoomThemeDialog()
            dialog.arguments = bundleOf()
            return dialog
        }
    }
}
