package com.calmedor.live.modules.room.dialog

import com.calmedor.live.databinding.DialogVoicePkConfigBinding

/** Binding inflater for the voice PK config dialog. */
object VoicePkConfigInflater : (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> DialogVoicePkConfigBinding {
    /**
     * Matches the inflate function type, so this object can stand in for
     * DialogVoicePkConfigBinding::inflate.
     */
    override fun invoke(
        inflater: android.view.LayoutInflater,
        parent: android.view.ViewGroup?,
        attachToParent: Boolean
    ): DialogVoicePkConfigBinding =
        DialogVoicePkConfigBinding.inflate(inflater, parent, attachToParent)
}
