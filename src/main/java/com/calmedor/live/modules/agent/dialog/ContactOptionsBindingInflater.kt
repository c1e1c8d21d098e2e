/*
 * Inflater lambda with the (LayoutInflater, parent, attachToParent) shape that builds an
 * AgentContactOptionsDialogBinding for a binding-based dialog.
 */
package com.calmedor.live.modules.agent.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.AgentContactOptionsDialogBinding

val ContactOptionsBindingInflater = {layoutInflater:LayoutInflater, parent: ViewGroup?, attachToParent:Boolean ->
    AgentContactOptionsDialogBinding.inflate(layoutInflater, parent, attachToParent)
}
