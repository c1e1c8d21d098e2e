/*
 * Exposes DialogOpenRedPocketPendingBinding.inflate as a reusable function object. It passes
 * inflater, parent and attach flag through unchanged and matches the binding-factory shape of
 * Binding::inflate references.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogOpenRedPocketPendingBinding

object OpenRedPocketPendingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogOpenRedPocketPendingBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): DialogOpenRedPocketPendingBinding {
        return DialogOpenRedPocketPendingBinding.inflate(inflater, group, attachToParent)
    }
}
