/*
 * Function object that inflates DialogChooseSourceBinding, passing the inflater, optional parent
 * and attach flag straight to the binding's inflate method.
 */
package com.calmedor.live.modules.dynamic.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogChooseSourceBinding

object ChooseSourceBindingInflater : (LayoutInflater, ViewGroup?, Boolean)->DialogChooseSourceBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, p2: Boolean): DialogChooseSourceBinding {
        return DialogChooseSourceBinding.inflate(inflater, parent, p2)
    }
}
