package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DialogUserEditBodyBinding

/**
 * Function object wrapping the binding's static inflate, for use wherever a three-argument
 * inflater is expected.
 */
object UserEditBodyInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogUserEditBodyBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogUserEditBodyBinding {
        return DialogUserEditBodyBinding.inflate(inflater, parent, attachToParent)
    }
}
