/*
 * Singleton function object that inflates DialogWindowActiveBinding from an inflater, an optional
 * parent and an attach-to-parent flag.
 */
package com.calmedor.live.modules.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogWindowActiveBinding

object WindowActiveBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> DialogWindowActiveBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): DialogWindowActiveBinding {
        return DialogWindowActiveBinding.inflate(p1, p2, p3)
    }
}
