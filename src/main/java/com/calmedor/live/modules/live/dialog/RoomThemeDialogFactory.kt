/*
 * Builds a LiveStatusDialog with an empty arguments bundle; the factory class itself cannot be
 * instantiated.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

class RoomThemeDialogFactory private constructor() {
    companion object {
        fun getInstance(): LiveStatusDialog {
            return LiveStatusDialog().apply {
                arguments = bundleOf()
            }
        }
    }
}
