/*
 * Inflates the RouletteDialog view binding, passing inflater, parent and attach flag straight to
 * its inflate method, for use where a binding factory function is expected.
 */
package com.calmedor.live.modules.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RouletteDialog

object RouletteInflater : (LayoutInflater, ViewGroup?, Boolean) -> RouletteDialog {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): RouletteDialog {
        return RouletteDialog.inflate(inflater, container, attachToParent)
    }
}
