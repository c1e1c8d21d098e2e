/*
 * Exposes VoicePkTemplateDialogBinding.inflate as a singleton function object over inflater,
 * optional parent and attach flag, so the binding's inflation can be handed over as a value.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.VoicePkTemplateDialogBinding

object VoicePkTemplateInflater : (
		LayoutInflater, ViewGroup?, Boolean
) -> VoicePkTemplateDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): VoicePkTemplateDialogBinding {
        return VoicePkTemplateDialogBinding.inflate(inflater, viewGroup, attach)
    }
}
