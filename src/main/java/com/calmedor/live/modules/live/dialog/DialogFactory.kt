/*
 * Hands out a new MicSettingDialog with an empty arguments bundle on each call; the factory itself
 * cannot be instantiated.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

class DialogFactory private constructor() {

    companion object {
        fun getInstance(): MicSettingDialog {
            return MicSettingDialog().apply {
                arguments = bundleOf()
            }
        }
    }
}
