/*
 * Wraps DialogGroupChangeInfoBinding.inflate in a singleton function object that takes an
 * inflater, an optional parent and an attach-to-parent flag, and returns the inflated binding.
 */
package com.calmedor.live.modules.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogGroupChangeInfoBinding

object GroupChangeInfoBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> DialogGroupChangeInfoBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogGroupChangeInfoBinding {
        return DialogGroupChangeInfoBinding.inflate(p1, p2, p3)
    }

}
