/*
 * Stateless inflater passed around as a function value. It forwards to
 * DialogLiveVoiceVideoPermissionBinding.inflate, where attachToParent decides whether the root is
 * added to parent.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogLiveVoiceVideoPermissionBinding

object VoiceVideoPermissionInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogLiveVoiceVideoPermissionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogLiveVoiceVideoPermissionBinding {
        return DialogLiveVoiceVideoPermissionBinding.inflate(inflater, parent, attachToParent)
    }
}
