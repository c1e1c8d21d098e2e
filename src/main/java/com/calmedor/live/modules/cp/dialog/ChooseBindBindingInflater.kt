package com.calmedor.live.modules.cp.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calmedor.live.databinding.DialogCpChooseBindBinding

/**
 * Function object matching the view-binding inflate signature, so it can be passed where an
 * inflater function is expected.
 */
object ChooseBindBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogCpChooseBindBinding {

    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ) = DialogCpChooseBindBinding.inflate(inflater, parent, attachToParent)
}
