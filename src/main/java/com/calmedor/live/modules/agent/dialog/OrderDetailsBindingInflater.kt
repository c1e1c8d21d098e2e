/*
 * Inflater lambda with the (LayoutInflater, parent, attachToParent) shape that builds a
 * DialogOrderDetailsBinding for a binding-based dialog.
 */
package com.calmedor.live.modules.agent.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogOrderDetailsBinding

val OrderDetailsBindingInflater =  { layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent:Boolean ->
    DialogOrderDetailsBinding.inflate(layoutInflater, parent, attachToParent)
}
