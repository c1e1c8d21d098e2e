/*
 * Builds a MicManageDialog whose arguments hold the given position under key "pos"; the factory
 * class itself cannot be instantiated.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

class PositionDialogFactory private constructor() {
    companion object {
        fun getInstance(pos: Int): MicManageDialog {
            return MicManageDialog().apply {
                arguments = bundleOf(
                    "pos" to pos
                )
            }
        }
    }
}
