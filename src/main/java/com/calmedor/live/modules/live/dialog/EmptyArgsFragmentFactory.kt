/*
 * Creates a ChatUpMicSettingDialog whose arguments are set to an empty bundle.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

object EmptyArgsFragmentFactory {
    fun getInstance(): ChatUpMicSettingDialog =
        ChatUpMicSettingDialog().apply {
            arguments = bundleOf()
        }
}
