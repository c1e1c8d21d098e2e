/*
 * Function object that inflates the chat-setting view binding, so it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) binding factory is expected.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogLiveChatSettingBinding

object ChatSettingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogLiveChatSettingBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogLiveChatSettingBinding {
        // The Boolean is the attach-to-parent flag of the generated inflate method.
        return DialogLiveChatSettingBinding.inflate(p1, p2, p3)
    }

}
