package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Stateless inflater passed as a function value; forwards all three arguments unchanged to the
 * binding's inflate.
 */
object VoiceVideoPermissionInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogBindings.DialogLiveVoiceVideoPermissionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogBindings.DialogLiveVoiceVideoPermissionBinding {
        return DialogBindings.DialogLiveVoiceVideoPermissionBinding.inflate(inflater, parent, attachToParent)
    }
}
