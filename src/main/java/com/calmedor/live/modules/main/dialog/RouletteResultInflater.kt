package com.calmedor.live.modules.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DialogRouletteResultBinding

/**
 * Function object used as a binding dialog's inflater. It forwards all three arguments to the
 * generated binding.
 */
object RouletteResultInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogRouletteResultBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogRouletteResultBinding {
        return DialogRouletteResultBinding.inflate(inflater, container, attachToRoot)
    }
}
