package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calmedor.live.databinding.DialogRoomPassTipsBinding

/**
 * Singleton with the same shape as the generated inflate, usable wherever a binding factory is
 * expected.
 */
object PassTipsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogRoomPassTipsBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogRoomPassTipsBinding {
        return DialogRoomPassTipsBinding.inflate(layoutInflater, parent, attachToParent)
    }
}
