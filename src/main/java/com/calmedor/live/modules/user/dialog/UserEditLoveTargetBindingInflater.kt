/*
 * Inflates the love target edit dialog binding as a three-argument function value, passing
 * inflater, parent and attach flag straight to the generated inflate.
 */
package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogUserEditLoveTargetBinding

object UserEditLoveTargetBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogUserEditLoveTargetBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogUserEditLoveTargetBinding {
        return DialogUserEditLoveTargetBinding.inflate(inflater, parent, attachToParent)
    }
}
