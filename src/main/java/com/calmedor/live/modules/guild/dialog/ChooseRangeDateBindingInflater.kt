package com.calmedor.live.modules.guild.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calmedor.live.databinding.DialogChooseRangDateBinding

/**
 * Passes its arguments straight to the binding's inflate. This lets it serve as a binding factory
 * function.
 */
object ChooseRangeDateBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogChooseRangDateBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): DialogChooseRangDateBinding {
        return DialogChooseRangDateBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
