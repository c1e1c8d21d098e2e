/*
 * Wraps CpChooseBindDialogBinding.inflate as a function object, so it can be passed where a
 * factory taking an inflater, a parent and an attach flag is expected.
 */
package com.calmedor.live.modules.cp.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CpChooseBindDialogBinding

object ChooseBindBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CpChooseBindDialogBinding {

    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ) = CpChooseBindDialogBinding.inflate(inflater, parent, attachToParent)
}
