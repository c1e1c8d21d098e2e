package com.calmedor.live.modules.live.dialog

import bundle.bundleOf

object EmptyArgsFragmentFactory {
    fun getInstance(): ChatUpMicSettingDialog =
        ChatUpMicSettingDialog().apply {
            arguments = bundleOf()
        }
}
