package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

/**
 * Creates a [LockTipsDialog] showing the given icon and tips text.
 */
class TipDialogFactory private constructor() {

    companion object {
        fun getInstance(
                icon: Int,
            tips: String,
        ): LockTipsDialog {
            // The icon and tips travel in the arguments bundle under the keys "icon" and "tips".
            return LockTipsDialog().also { dialog ->
                dialog.arguments = bundleOf(
                    "icon" to icon,
                    "tips" to tips,
                )
            }
        }
    }
}
