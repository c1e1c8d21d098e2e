/*
 * Inflates the speaker prop dialog binding, passing the inflater, optional parent and attach flag
 * straight through.
 */
package com.calmedor.live.modules.gift.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogPropSpeakerBinding

object PropSpeakerInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogPropSpeakerBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): DialogPropSpeakerBinding {
        return DialogPropSpeakerBinding.inflate(inflater, container, attach)
    }
}
