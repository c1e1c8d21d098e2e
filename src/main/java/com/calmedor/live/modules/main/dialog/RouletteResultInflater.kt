/*
 * Exposes RouletteResultDialogBinding.inflate as a function object of type (LayoutInflater,
 * ViewGroup?, Boolean) -> binding, passing attachToRoot through unchanged, for code that takes an
 * inflater value.
 */
package com.calmedor.live.modules.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RouletteResultDialogBinding

object RouletteResultInflater : (LayoutInflater, ViewGroup?, Boolean) -> RouletteResultDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): RouletteResultDialogBinding {
        return RouletteResultDialogBinding.inflate(inflater, container, attachToRoot)
    }
}
