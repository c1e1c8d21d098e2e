package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calmedor.live.databinding.DialogVoicePkTemplateBinding

/**
 * Singleton with the same signature as DialogVoicePkTemplateBinding::inflate, usable wherever that
 * function type is expected.
 */
object VoicePkTemplateInflater : (
		LayoutInflater, ViewGroup?, Boolean
) -> DialogVoicePkTemplateBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): DialogVoicePkTemplateBinding {
        return DialogVoicePkTemplateBinding.inflate(inflater, viewGroup, attach)
    }
}
