package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calmedor.live.databinding.DialogRocketTop3Binding

object RocketTop3BindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> DialogRocketTop3Binding {
    override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
    ): DialogRocketTop3Binding {
        // Parent may be null; with attachToParent true the root is added to parent at once.
        return DialogRocketTop3Binding.inflate(inflater, parent, attachToParent)
    }
}
