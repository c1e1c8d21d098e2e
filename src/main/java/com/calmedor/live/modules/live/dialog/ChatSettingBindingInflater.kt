package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Same forwarding shape, producing ChatRoomSettingsBinding with the arguments passed through as
 * given.
 */
object ChatSettingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogBindings.ChatRoomSettingsBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogBindings.ChatRoomSettingsBinding {
        return DialogBindings.ChatRoomSettingsBinding.inflate(p1, p2, p3)
    }

}
