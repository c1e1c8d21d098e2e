/*
 * Each read of instance creates a new LiveSettingDialog with an empty arguments bundle.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

object RoomThemeDialogFactory2 {
    val instance: LiveSettingDialog
        get() = LiveSettingDialog().apply {
            arguments = bundleOf()
        }
}
